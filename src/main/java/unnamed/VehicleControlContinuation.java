/*
 * Holds the suspended state of VehicleControlRepository.control between resumptions. Each resume
 * stores the result, sets the top bit of label, and re-enters control with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VehicleControlContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final VehicleControlRepository owner;

    public VehicleControlContinuation(VehicleControlRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.control(null, null, this);
    }
}
