/*
 * Continuation frame for VehicleControlKt.executeVehicleAction. On resume it stores the result,
 * sets the top bit of stateBits, and re-enters that function with nulls and itself.
 */
package unnamed;

import com.dream.pan3car.Pan3Repository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Pan3Repository sourceHolder;
    public int stateBits;
    public Object result;

    // Resumes the state machine with the given result
    @Override
    public final Object invokeSuspend(Object resumeResult) { this.result = resumeResult; this.stateBits |= 0x80000000; return VehicleControlKt.executeVehicleAction(null, null, null, null, this); }

    /**
     * completion is the caller's continuation, which is resumed when the action finishes.
     */
    public StateMachineContinuation(Continuation completion) { super(completion); }
}
