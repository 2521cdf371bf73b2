/*
 * Holds resume state for DigitalKeyManager.runLoggedWithTimeout. On resume it stores the result,
 * sets the sign bit of labelBits, and calls that method again with null and zero arguments and
 * itself as the continuation, returning whatever that method returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public ConnectionStage collector;
    public long offset;
    public Object result;
    public int labelBits;
    public final DigitalKeyManager delegate;

    public SuspendContinuation2(final DigitalKeyManager delegate, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.runLoggedWithTimeout(null, 0L, null, this);
    }
}
