/*
 * Continuation for DigitalKeyApi.getVehicleList. Resuming stores the result, sets the sign bit of
 * label and calls getVehicleList again with null and this continuation, whose fields carry state
 * between suspensions.
 */
package unnamed;

import com.dream.pan3car.OfficialDigitalKeySession;

public final class DigitalKeyContinuation extends ContinuationBase {
    public OfficialDigitalKeySession session;
    public Object result;
    public int label;
    public final DigitalKeyApi api;

    public DigitalKeyContinuation(DigitalKeyApi api, ContinuationBase continuationBase) {
        super(continuationBase);
        this.api = api;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.getVehicleList(null, this);
    }
}
