/*
 * Runs one remote command, then reads the vehicle's state back. Steps run in order: send the
 * command, notify the caller, show a success status, wait 700 ms, then reload every status holder
 * through VehicleRefresher.refreshAll. The refresh starts only after the command returns without
 * throwing. A failure at any step either goes to handleFailure or is shown as a failure message.
 * The action key is removed in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.delay

suspend fun remoteRefreshTask(
    actionKey: String,
    sendCommand: suspend () -> Unit,
    onCommandSent: () -> Unit,
    showStatus: (String) -> Unit,
    commandLabel: String,
    handleFailure: (Throwable) -> Unit,
    busyActions: MutableState<Set<String>>,
    client: Pan3ApiClient,
    vehicleStatus: MutableState<*>,
    repository: Pan3Repository,
    chargeStatus: MutableState<*>,
    batteryStatus: MutableState<*>,
    doorStatus: MutableState<*>,
    windowStatus: MutableState<*>,
    climateStatus: MutableState<*>,
    tireStatus: MutableState<*>,
    locationStatus: MutableState<*>,
    mileageStatus: MutableState<*>,
    alertStatus: MutableState<*>,
    statusText: MutableState<*>,
    lastUpdated: MutableState<*>,
    refreshing: MutableState<*>
) {
    // Because busyActions is a Set, adding a key that is already there leaves a single entry. The
    // finally block still removes that key when this call ends.
    busyActions.value = busyActions.value + actionKey
    try {
        sendCommand()
        onCommandSent()
        showStatus(StatusMessages.success("指令已下发", commandLabel))
        // Give the vehicle a moment before reading its state back
        delay(700L)
        VehicleRefresher.refreshAll(
            client,
            handleFailure,
            showStatus,
            vehicleStatus,
            repository,
            chargeStatus,
            batteryStatus,
            doorStatus,
            windowStatus,
            climateStatus,
            tireStatus,
            locationStatus,
            mileageStatus,
            alertStatus,
            statusText,
            lastUpdated,
            refreshing,
            false
        )
    } catch (error: Throwable) {
        // Errors that ChargeStatusHelper.shouldDelegate accepts go to the caller's handler. Any
        // other error is shown as a failure status, using its localized message or a fallback text
        // when that message is null.
        if (ChargeStatusHelper.shouldDelegate(error)) handleFailure(error) else showStatus(StatusMessages.failure("远程车机刷新失败", error.localizedMessage ?: "请稍后重试"))
    } finally {
        busyActions.value = busyActions.value - actionKey
    }
}
