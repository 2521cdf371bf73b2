/*
 * Suspension frame for PlaybackTimingKt.findItemAt. Between suspensions it keeps the spilled L$0
 * and L$1 values, the resumed result and the state-machine label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public db2 L$0;
    public uj2 L$1;
    public Object result;
    public int label;

    public ContinuationState3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back in lets execution continue from label.
        return PlaybackTimingKt.findItemAt(null, 0L, this);
    }
}
