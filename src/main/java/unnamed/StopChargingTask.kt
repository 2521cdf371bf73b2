/*
 * Sends a stop-charging request, shows a success status, then reloads the charge-related state
 * through ChargeRefresher.refreshAfterStop with the repository's current snapshot. stopBusy stays
 * true for the whole call and is reset in finally.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository

suspend fun stopChargingTask(
    repository: Pan3Repository,
    client: Pan3ApiClient,
    stopBusy: MutableState<Boolean>,
    showStatus: (String) -> Unit,
    handleFailure: (Throwable) -> Unit,
    chargeSession: MutableState<*>,
    vehicleStatus: MutableState<*>,
    chargeStatus: MutableState<*>,
    batteryStatus: MutableState<*>,
    statusText: MutableState<*>,
    lastUpdated: MutableState<*>
) {
    stopBusy.value = true
    try {
        client.stopCharging()
        showStatus(StatusMessages.success("指令已下发", "正在停止充电"))
        // Reload the charging data once the stop command has been accepted
        ChargeRefresher.refreshAfterStop(
            repository,
            chargeSession,
            client,
            vehicleStatus,
            chargeStatus,
            batteryStatus,
            statusText,
            lastUpdated,
            handleFailure,
            repository.snapshot()
        )
    } catch (error: Throwable) {
        // If stopCharging throws, the refresh is skipped. Errors from either step are split the
        // same way: errors that ChargeStatusHelper.shouldDelegate accepts go to handleFailure, and
        // others show a failure message with a fallback text.
        if (ChargeStatusHelper.shouldDelegate(error)) handleFailure(error) else showStatus(StatusMessages.failure("停止充电失败", error.localizedMessage ?: "请稍后重试"))
    } finally {
        stopBusy.value = false
    }
}
