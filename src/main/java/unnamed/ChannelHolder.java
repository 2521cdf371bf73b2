/*
 * Wraps a shared flow of ForceOption values with no replay and a 16-slot buffer that drops the
 * oldest entry when full; send suspends through emit, offer calls tryEmit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChannelHolder {
    public final EventFlow channel = SharedFlowKt.MutableSharedFlow(0, 16, OverflowPolicy.DROP_OLDEST);

    public final Object send(ForceOption forceOption, ContinuationImpl continuationBase) {
        Object result = this.channel.emit(forceOption, continuationBase);
        // Hands back the suspension marker so the caller suspends; any other emit result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void offer(ForceOption forceOption) {
        this.channel.tryEmit(forceOption);
    }
}
