package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation that re-invokes the captured source in suspending mode and boxes
 * its result unless the call suspended.
 */
public final class SuspendWrapperContinuation extends ContinuationImpl {

    /** The captured source. */
    public final FlowSource source;
    public int stateBits;
    public Object result;

    public SuspendWrapperContinuation(FlowSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit tells F that this call is a resumption.
        this.stateBits |= 0x80000000;
        Object outcome = source.F(null, 0, 0L, this);
        // The suspension marker passes through unboxed. Any other outcome is wrapped in ResultBox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
