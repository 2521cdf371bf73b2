/*
 * Keeps DigitalKeyApi.ensureSession's working values in fields between suspensions. invokeSuspend
 * records the resume value, sets label's top bit, and calls owner.ensureSession again with null
 * arguments and this object as the continuation.
 */
package unnamed;

import com.dream.pan3car.Pan3SessionSecret;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendState extends ContinuationImpl {
    public Pan3SessionSecret secret;
    public String accountName;
    public Function1 callback;
    public String token;
    public MutableFlag stateFlag;
    public SerializableHolder holder;
    public Object stateOne;
    public Object stateTwo;
    public DigitalKeyApi owner2;
    public int stateIndex;
    public Object result;
    public int label;
    public final DigitalKeyApi owner;

    public SuspendState(DigitalKeyApi ownerApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label, the step index, while marking the top bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureSession(null, null, null, null, this);
    }
}
