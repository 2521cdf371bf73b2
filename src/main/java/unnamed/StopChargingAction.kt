package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The Vehicle tab's stop-charging confirmation (ChargeScreenContent): closes the dialog and, unless a stop is
 * already pending, sends the stop command in the tab's scope with "stop-charging" marked busy, then refreshes
 * the vehicle's data like the tab's refresh.
 */
@Suppress("UNCHECKED_CAST")
class StopChargingAction(
    private val dialog: MutableState<*>, private val client: Pan3ApiClient, private val scope: CoroutineScope,
    private val refreshing: MutableState<*>, private val lastRefresh: MutableState<*>, private val onAuthError: Function1<*, *>,
    private val onMessage: Function1<*, *>, private val repository: Pan3Repository, private val keyController: DigitalKeyController,
    private val vehicleInfo: MutableState<*>, private val locked: MutableState<*>, private val acOn: MutableState<*>,
    private val windowsClosed: MutableState<*>, private val onVehicleInfo: Function2<*, *, *>, private val chargeStatus: MutableState<*>,
    private val hasData: MutableState<*>, private val pendingActions: Set<*>, busyActions: MutableState<*>,
) : ix0 {
    private val busyActions = busyActions as MutableState<Set<String>>

    override fun a(): Any {
        (dialog as MutableState<Any?>).value = false
        // Marked busy before the launch, so a second tap before the tab recomposes sends nothing.
        if (!pendingActions.contains("stop-charging") && "stop-charging" !in busyActions.value) {
            busyActions.value = busyActions.value + "stop-charging"
            scope.launch { stopCharging() }
        }
        return Unit
    }

    private suspend fun stopCharging() {
        try {
            client.stopCharging()
            (onMessage as (String) -> Unit)(StatusMessages.success("指令已下发", "正在停止充电"))
            VehicleUiKt.refreshVehicleData(
                scope, refreshing, lastRefresh, client, onAuthError, onMessage, repository, keyController, vehicleInfo, locked,
                acOn, windowsClosed, onVehicleInfo, chargeStatus, hasData, 0,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (ChargeStatusHelper.shouldDelegate(e)) (onAuthError as (Throwable) -> Unit)(e)
            else (onMessage as (String) -> Unit)(StatusMessages.failure("停止充电失败", e.localizedMessage ?: "请稍后重试"))
        } finally {
            busyActions.value = busyActions.value - "stop-charging"
        }
    }
}
