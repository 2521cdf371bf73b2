/*
 * Suspend-state holder for LoadOwner.load. It keeps the last resumed result and a label, and on
 * resume it calls load again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadOwner owner;

    public LoadContinuation(LoadOwner loadOwner, ContinuationImpl continuation) {
        super(continuation);
        owner = loadOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // call to load as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.load(0L, this);
    }
}
