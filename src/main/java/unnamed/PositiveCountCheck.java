/*
 * A two-argument suspend lambda that answers whether an int count is positive. invoke unboxes the
 * first argument, lets create copy it into a fresh instance, and runs that instance's
 * invokeSuspend. The second argument is cast to the Continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    public PositiveCountCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCountCheck positiveCountCheck = new PositiveCountCheck(2, continuation);
        // The count must be a Number, or the cast fails.
        positiveCountCheck.count = ((Number) obj).intValue();
        return positiveCountCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int i = ((Number) obj).intValue();
        return ((PositiveCountCheck) create(Integer.valueOf(i), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Zero and negative counts give false, so 3 gives true and 0 gives false.
        return Boolean.valueOf(this.count > 0);
    }
}
