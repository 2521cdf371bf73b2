/*
 * Suspend-state holder for RetryCallHost.call. Its fields keep the locals that call needs across
 * suspensions, such as a count, a key array, an index and a mode. On resume it calls call again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryCallContinuation extends ContinuationImpl {
    public int count;
    public RetryState state;
    public String key;
    public String[] keys;
    public Object result;
    public final RetryCallHost owner;
    public int index;
    public int mode;
    public int label;

    public RetryCallContinuation(RetryCallHost retryCallHost, ContinuationImpl continuation) {
        super(continuation);
        owner = retryCallHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is the Kotlin coroutine mark that this call to call is a resume,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, 0, this);
    }
}
