/*
 * Holds the suspended state of SuspendProducer.produce. On resume it stores the result, sets the
 * sign bit of label to mark the call as resumed, and re-enters produce with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
    public SuspendProducer flow;
    public final SuspendProducer producer;
    public Object result;
    public int label;

    public ProducerContinuation(final SuspendProducer producer, final ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final ProducerContinuation producerContinuation = this;
        producerContinuation.result = result;
        // Without the sign bit, produce would treat this frame as a fresh call instead of
        // continuing from its saved label.
        producerContinuation.label |= Integer.MIN_VALUE;
        return producer.produce(this);
    }
}
