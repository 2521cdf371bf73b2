/*
 * Suspend lambda of arity one that calls dismiss on its CompositionContext2 owner and returns
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DismissSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final CompositionContext2 owner;

    public DismissSuspendLambda(CompositionContext2 compositionContext2Impl, Continuation continuation) {
        super(1, continuation);
        this.owner = compositionContext2Impl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, so dismiss is not reached.
        ResultKt.throwOnFailure(obj);
        this.owner.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Creates a fresh instance bound to the given continuation and runs its body at once,
     * returning Unit; the body never suspends.
     */
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        DismissSuspendLambda lambda = new DismissSuspendLambda(this.owner, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
