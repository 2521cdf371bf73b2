/*
 * Suspend lambda with two variants chosen by a fixed label: label 0 sets all three MutableStates
 * to null, and any other label sets them to Boolean.FALSE. create copies the lambda for a new
 * continuation and keeps the variant, so 0 stays 0 and any other value becomes 1. invoke builds
 * such a copy and runs its body directly, since the body never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ResetFlagsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Variant selector set once at construction. It is not a resume step and never changes.
     */
    public final int label;

    public ResetFlagsContinuation(MutableState firstState, MutableState secondState, MutableState thirdState, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * The copy shares the same three state objects, so writes from any copy reach the same states.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.label) {
            case 0: {
                return new ResetFlagsContinuation(this.firstState, this.secondState, this.thirdState, continuation, 0);
            }
            default: {
                return new ResetFlagsContinuation(this.firstState, this.secondState, this.thirdState, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch(this.label) {
            case 0: {
                ((ResetFlagsContinuation) this.create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ResetFlagsContinuation) this.create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.label) {
            case 0: {
                // Rethrows when started with a failure result, before any state is written.
                ResultKt.throwOnFailure(result);
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                this.thirdState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.FALSE);
                this.thirdState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
