/*
 * A channel-flow operator that stores a three-argument function and passes its upstream
 * SessionStore, coroutine context, int setting and overflow strategy up to ChannelFlowOperator.
 * create copies the operator with new context, int and overflow values but keeps the same function
 * and upstream. flowCollect hands this operator and the collector to an ExchangeLambda, which is
 * run through SharedHelpers.runBlockingScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class ContentProducer extends ChannelFlowOperator {
    public final Function3 content;

    public ContentProducer(Function3 content, SessionStore sessionStore, CoroutineContext coroutineContext, int i, OverflowStrategy overflow) {
        super(sessionStore, coroutineContext, i, overflow);
        this.content = content;
    }

    @Override // unnamed.ChannelFlowOperator
    public final PairingHandler create(CoroutineContext coroutineContext, int i, OverflowStrategy overflow) {
        return new ContentProducer(this.content, this.upstream, coroutineContext, i, overflow);
    }

    @Override // unnamed.ChannelFlowOperator
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object result = SharedHelpers.runBlockingScope(new ExchangeLambda(this, flowCollector, null), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // means the work finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
