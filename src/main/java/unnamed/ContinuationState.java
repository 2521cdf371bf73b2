/*
 * Suspension frame for DigitalKeyController.syncOfficialSession. It keeps the owner and a parent
 * continuation, plus fields that must outlive a suspension. On resume it stores the result and
 * calls back into that method with itself.
 */
package unnamed;

import com.dream.pan3car.DigitalKeyController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public long elapsedMillis;
    public final DigitalKeyController owner;
    public String name;
    public Object result;
    public int state;

    public ContinuationState(DigitalKeyController digitalKeyController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = digitalKeyController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set on every resume, and this frame is passed back, so
        // syncOfficialSession gets the same object with its saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncOfficialSession(this);
    }
}
