/*
 * Coroutine continuation for KeyRequestHandler.requestSession that holds the state, request,
 * result and label across suspension points. On resume it stores the result, sets the sign bit of
 * label, and re-enters requestSession with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object state;
    public KeyRequest request;
    public Object result;
    public int label;
    public final KeyRequestHandler this$0;

    public StateContinuation(KeyRequestHandler keyRequestHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = keyRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestSession(this);
    }
}
