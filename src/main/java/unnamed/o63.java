package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin's SuspendLambda under its shrunk name: the app's coroutine bodies implement {@code p}. */
public abstract class o63 extends SuspendLambda {
    public o63(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
