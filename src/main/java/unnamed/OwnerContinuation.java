/*
 * Continuation state for the suspending saveCalibration call on a MaintenanceRepository; on
 * resumption it stores the result and reenters saveCalibration with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.dream.pan3car.MaintenanceRepository owner;

    public OwnerContinuation(com.dream.pan3car.MaintenanceRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed, so saveCalibration treats this
        // call differently from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCalibration(null, this);
    }
}
