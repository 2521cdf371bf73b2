/*
 * Suspension state for FetchSource.fetch: on resume it stores the result, flags itself as resumed
 * and re-enters fetch with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final FetchSource owner;

    public Object resumeValue;
    public FetchResult fetchResult;
    public int resumeState;

    public FetchContinuation(FetchSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // marks the continuation as resumed
        this.resumeState |= Integer.MIN_VALUE;
        // fetch receives this same continuation, from which it can read the stored result.
        return owner.fetch(this);
    }
}
