/*
 * Resumes a suspending SuspendInvoker.invoke call: invokeSuspend stores the result, sets the sign
 * bit of label and re-enters owner.invoke with two null arguments and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendInvoker owner;

    public DelegatingContinuation(SuspendInvoker suspendInvoker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
