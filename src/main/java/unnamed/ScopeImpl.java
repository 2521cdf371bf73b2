/*
 * Presents a fixed CoroutineContext as a CoroutineScope, so coroutines can be launched against it
 * without building a new context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over the given context. */
public final class ScopeImpl implements CoroutineScope {
    private final CoroutineContext context;

    public ScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Returns the constructor's instance as given, with nothing merged or added.
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
