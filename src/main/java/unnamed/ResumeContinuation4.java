/*
 * Suspension frame that stores the resumed result, sets the sign bit of stateBits and re-enters
 * CommonUtils.awaitMainResult with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public DelegatingDensity3 frame;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return CommonUtils.awaitMainResult(null, this);
    }

    public ResumeContinuation4(Closeable continuation) {
        super(continuation);
    }
}
