/*
 * Resumption frame for RssiBridgeClient.readRssi. It holds the worker to call back and the resumed
 * result and label, and keeps index and label2 between steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NfContinuation extends ContinuationImpl {
    public int index;
    public String label2;
    public int label;
    public Object result;
    public final RssiBridgeClient worker;

    public NfContinuation(RssiBridgeClient worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters readRssi with null as the first argument and this frame as its continuation.
        return this.worker.readRssi(null, this);
    }
}
