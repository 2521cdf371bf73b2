/*
 * A singleton coroutine context element that acts as a whole context: fold applies the operation
 * once to itself, and plus, get and minusKey defer to px3.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ContextElement implements pv1 {
    public static final ContextElement INSTANCE = new ContextElement();

    @Override
    public final Object I(Function1 block, ContinuationImpl continuation) {
        nb0 dispatcher = sg0.a;
        // Runs the block, wrapped in nu2, through withContext on ip1.a; the caller suspends until
        // that call completes.
        return BuildersKt.withContext(ip1.a, new nu2(block, null, 0), continuation);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return px3.J(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return px3.v(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return px3.D(this, key);
    }
}
