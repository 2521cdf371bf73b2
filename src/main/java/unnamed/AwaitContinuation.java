/*
 * Holds the saved state of a suspended CoroutineOwner.await call. On resumption, invokeSuspend
 * stores the result, sets the top bit of resultMask, and re-enters await, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public int spilledValue;
    public Object result;
    public int resultMask;

    public final CoroutineOwner owner;

    public AwaitContinuation(CoroutineOwner owner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as being resumed.
        this.resultMask |= Integer.MIN_VALUE;
        return this.owner.await(null, null, this);
    }
}
