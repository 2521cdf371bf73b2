/*
 * Suspension frame that keeps the last resumed result and, when resumed, re-enters the owner's
 * execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public SinkState sink;
    public final ScrollContext owner;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits before this frame goes back to execute.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(0L, this);
    }

    public InvokeContinuation(ScrollContext scrollContext, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollContext;
    }
}
