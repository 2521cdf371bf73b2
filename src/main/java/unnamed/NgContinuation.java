/*
 * Resumption frame for DigitalKeyManager.loadTrustedRoots. It holds the worker, the resumed result
 * and label, and keeps flag and items between steps.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NgContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public Object result;
    public List items;
    public final DigitalKeyManager worker;

    public NgContinuation(DigitalKeyManager worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes false as the first argument no matter what the flag field holds, with this frame
        // as the continuation.
        return this.worker.loadTrustedRoots(false, this);
    }
}
