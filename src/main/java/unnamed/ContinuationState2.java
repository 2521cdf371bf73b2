/*
 * Holds the suspended state of Endpoints.request between resumptions. label tracks the resume
 * point, and the saved fields carry a flag and two strings across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean savedFlag;
    public String savedFirst;
    public String savedSecond;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label is the marker Kotlin suspend functions check to tell a
        // resumption from a fresh call, so request reads its state from this object and not from
        // the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return Endpoints.request(null, null, false, false, this);
    }
}
