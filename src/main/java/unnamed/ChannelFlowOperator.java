/*
 * Adapts an upstream flow into a channel-backed operator whose subclasses supply produce, which
 * pushes upstream values into a collector. collect takes a fast path only when capacity is -3: if
 * the merged context equals the caller's, produce runs directly; if only the interceptor matches,
 * a coroutine built from this operator runs in the merged context. Every other case falls back to
 * the superclass's channel-based collect. collectTo feeds produce's output into a producer
 * channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public abstract class ChannelFlowOperator extends PairingHandler {
    public final SuspendAction upstream;

    public ChannelFlowOperator(SuspendAction flow, CoroutineContext context, int capacity, ChannelConfig bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.upstream = flow;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        // Capacity -3 is the only value that enables the two fast paths; any other capacity goes
        // straight to super.collect.
        if (this.capacity == -3) {
            CoroutineContext context = continuation.getContext();
            // Folds flowContext starting from false with ScreenLambda variant 24; a false result
            // joins the contexts with chain, a true one with Strings.merge.
            Boolean composed = (Boolean) this.flowContext.transform(Boolean.FALSE, new ScreenLambda(24));
            CoroutineContext plus = !composed ? context.chain(this.flowContext) : Strings.merge(context, this.flowContext, false);

            // No context switch is needed, so produce runs in the caller's own coroutine.
            if (Intrinsics.areEqual(plus, context)) {
                Object result = produce(collector, continuation);
                // The suspended marker is passed through unchanged; any other completion is
                // reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            // The dispatcher matches but other elements differ, so the collector is wrapped to
            // keep the caller's context, unless it is already a ChannelFlowAdapter or
            // ReceiverChannelFlow.
            if (Intrinsics.areEqual(plus.get(ContinuationInterceptor.Key), context.get(ContinuationInterceptor.Key))) {
                CoroutineContext context2 = continuation.getContext();
                Collector target = (collector instanceof ChannelFlowAdapter || collector instanceof ReceiverChannelFlow) ? collector : new ContextPreservingFlow(collector, context2);
                KeyServiceCoroutine keyServiceCoroutine = new KeyServiceCoroutine(this, null, 11);
                Object result = ViewUtils.runInContext(plus, target, CommonUtils.currentElementValue(plus), keyServiceCoroutine, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }

        Object result = super.collect(collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerChannel producerChannel, Continuation continuation) {
        // Wraps the channel in a ChannelFlowAdapter so each value produce emits is sent into that
        // channel.
        Object result = produce(new ChannelFlowAdapter(producerChannel), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }

    public abstract Object produce(Collector collector, Continuation continuation);
}
