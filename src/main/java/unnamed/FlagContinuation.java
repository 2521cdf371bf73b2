/*
 * Holds the suspended state of NetworkClientHolder.pingServer between resumptions. On each resume
 * it stores the incoming result, sets the top bit of label, and re-enters pingServer with null,
 * false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NetworkClientHolder owner;

    public FlagContinuation(NetworkClientHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pingServer(null, false, this);
    }
}
