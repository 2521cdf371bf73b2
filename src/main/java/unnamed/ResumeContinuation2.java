/*
 * The suspend frame for LockedResource.withLock. On resume it stores the result and sets label's
 * sign bit to mark the call as resumed. It then re-enters withLock with itself so the state
 * machine continues from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final LockedResource owner;
    public Object result;
    public int label;

    public ResumeContinuation2(LockedResource lockedResource, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = lockedResource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withLock(null, this);
    }
}
