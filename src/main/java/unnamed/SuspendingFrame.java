/*
 * Channel flow operator that collects its upstream flow directly. It can rebuild itself with new
 * context, capacity and overflow settings while keeping the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class SuspendingFrame extends ChannelFlowOperator {
    public SuspendingFrame(SessionStore sessionStore, CoroutineContext operationChain, int i, OverflowPolicy overflowPolicy) {
        super(sessionStore, operationChain, i, overflowPolicy);
    }

    @Override
    public final Object flowCollect(ValueCollector collector, Closeable continuation) {
        Object collect = this.flow.collect(collector, continuation);
        // A suspended collection is passed through as it is; otherwise completion is reported as
        // Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final RowPlacementBlock create(CoroutineContext operationChain, int i, OverflowPolicy overflowPolicy) {
        // The copy shares this operator's upstream flow and takes only the new settings.
        return new SuspendingFrame(this.flow, operationChain, i, overflowPolicy);
    }

    @Override
    public final SessionStore dropChannelOperators() {
        // Without channel operators, only the upstream flow is left.
        return this.flow;
    }
}
