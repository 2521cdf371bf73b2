/*
 * Empty coroutine context singleton. It holds no elements, so get returns null, fold returns the
 * initial value unchanged, minusKey returns itself and plus returns the other context as is. It
 * prints as EmptyCoroutineContext and hashes to 0.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NoContext implements CoroutineContext, Serializable {
    public static final NoContext INSTANCE = new NoContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }
}
