/*
 * Continuation for DigitalKeyManager.activate that holds that call's saved locals; when resumed,
 * invokeSuspend stores the result, sets the top bit of stateId and calls activate again with
 * itself.
 */
package unnamed;

import com.dream.pan3car.OfficialDigitalKeySession;

public final class DigitalKeyContinuation2 extends ContinuationBase {
    public OfficialDigitalKeySession session;
    public String value;
    public boolean flag;
    public int count;
    public Object result;
    public int stateId;
    public final DigitalKeyManager completion;

    public DigitalKeyContinuation2(DigitalKeyManager digitalKeyManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.completion = digitalKeyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateId |= Integer.MIN_VALUE;
        return this.completion.activate(null, null, false, this);
    }
}
