/*
 * Continuation record for owner.transition. On resume it stores the result and re-enters
 * transition with itself, so the suspended call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateTransitionContinuation extends ContinuationImpl {
    public FlowHolder flow;
    public Object result;
    public int label;
    public final StateTransitionOwner owner;

    public StateTransitionContinuation(StateTransitionOwner owner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so that transition can read the value it was resumed with.
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        int flaggedLabel = this.label | 0x80000000;
        this.label = flaggedLabel;
        return this.owner.transition(this);
    }
}
