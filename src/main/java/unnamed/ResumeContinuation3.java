/*
 * Suspension state for DigitalKeyController.applyProximityConfig; on resume it records the result,
 * flags itself as resumed and calls the method again with itself as the continuation.
 */
package unnamed;

import com.dream.pan3car.DigitalKeyController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {

    public Object resumeValue;

    public int resumeState;

    public final DigitalKeyController owner;

    public Object identifierEntry;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // marks the continuation as resumed
        this.resumeState |= Integer.MIN_VALUE;
        // Only the continuation argument carries information here; the other arguments are null
        // and 0.
        return this.owner.applyProximityConfig(null, 0L, null, this);
    }

    public ResumeContinuation3(DigitalKeyController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
