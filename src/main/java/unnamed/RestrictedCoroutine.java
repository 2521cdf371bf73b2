/*
 * Base coroutine class whose context is always wo0.a. The constructor accepts a null completion,
 * or one whose context is that same instance, and refuses any other. getContext ignores the
 * completion and returns wo0.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedCoroutine extends lm {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != wo0.a) {
            Logger2.j(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return wo0.a;
    }
}
