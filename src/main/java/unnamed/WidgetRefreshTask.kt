package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import com.dream.pan3car.VehicleMediumWidgetProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The widget provider's refresh from the network, run off the broadcast it answers: reads the car
 * with the stored session and redraws the widgets. A forced refresh then lets the next one start
 * and redraws without the refreshing state. The broadcast is finished whatever happens.
 */
class WidgetRefreshTask(
    private val context: Context,
    private val forced: Boolean,
    @JvmField val startedAt: Long,
    private val pendingResult: BroadcastReceiver.PendingResult,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            runCatching { refreshWidgetFromSession(context, forced) }
        } finally {
            if (forced) {
                RefreshFlag.forceRefreshRunning.set(false)
                VehicleMediumWidgetProvider.refreshAll(context)
            }
            pendingResult.finish()
        }
    }
}
