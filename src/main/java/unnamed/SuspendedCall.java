/*
 * Continuation for hh0.g. When resumed, it keeps the result, sets the top bit of labelBits and
 * calls g again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final hh0 owner;

    public SuspendedCall(hh0 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
