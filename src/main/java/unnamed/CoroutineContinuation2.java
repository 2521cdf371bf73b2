/*
 * Holds the resumption state for the suspending DigitalKeyApi.downloadDigitalKey. invokeSuspend
 * stores the result, sets the sign bit of label so the function knows it is being resumed rather
 * than called fresh, and re-enters it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DigitalKeyApi this$0;

    public CoroutineContinuation2(DigitalKeyApi digitalKeyApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = digitalKeyApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadDigitalKey(null, null, this);
    }
}
