/*
 * Continuation frame for the suspending FlowSource.collectFlow: on resumption it stores the
 * incoming value, marks itself and re-enters collectFlow, wrapping any non-suspended outcome in a
 * ResultBox.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource owner;

    public ResultContinuation(FlowSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label tells collectFlow that this frame is being resumed rather
        // than freshly created.
        this.label |= Integer.MIN_VALUE;
        Object outcome = FlowSource.collectFlow(this.owner, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : new ResultBox(outcome);
    }
}
