/*
 * Fetches the head unit's remote status once, stores it in the repository, then copies its fields
 * into the page's Compose states. A field absent from the result leaves its state as it was, so a
 * partial answer only updates what it carries. The order is fixed: network call, repository,
 * states, then the optional notice.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository

/**
 * The remote head unit page's refresh (x6.A): reads the head unit's status, keeps it, and sets the page's
 * states from it, in the order CloseableUtils.runCommand hands them on.
 */
object VehicleRefresher {
    /**
     * Every state is typed MutableState<*> and cast to MutableState<Any?> before writing. A value
     * of the wrong type is therefore not caught here but wherever the state is read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshAll(
        client: Pan3ApiClient, handleFailure: (Throwable) -> Unit, showStatus: (String) -> Unit, status: MutableState<*>,
        repository: Pan3Repository, allWindows: MutableState<*>, power: MutableState<*>, ac: MutableState<*>, auto: MutableState<*>,
        temperature: MutableState<*>, fanLevel: MutableState<*>, doorLocked: MutableState<*>, innerLoop: MutableState<*>, driver: MutableState<*>,
        passenger: MutableState<*>, leftRear: MutableState<*>, rightRear: MutableState<*>, notify: Boolean,
    ) {
        // If this call throws, nothing has been written yet, so the repository and every state
        // keep their previous values.
        val result = client.getRemoteVehicleStatus()
        repository.updateRemoteStatus(result)
        (status as MutableState<Any?>).value = result
        val state = result.currentState
        // Each flag is true only for the value 1; 0 or any other number gives false. When climate
        // is null, all six climate states keep their values.
        state?.climate?.let { climate ->
            (power as MutableState<Any?>).value = climate.hvacPowerStatus == 1
            (ac as MutableState<Any?>).value = climate.acStatus == 1
            (auto as MutableState<Any?>).value = climate.autoStatus == 1
            (innerLoop as MutableState<Any?>).value = climate.loopMode == 1
            // Numbers become Float for the page's states. For example, a driverTemperature of 22
            // is written as 22.0f.
            climate.driverTemperature?.let { (temperature as MutableState<Any?>).value = it.toFloat() }
            climate.airVolumeLevel?.let { (fanLevel as MutableState<Any?>).value = it.toFloat() }
        }
        state?.vehicle?.doorLocked?.let { (doorLocked as MutableState<Any?>).value = it }
        // Each window is written only when its percent is present, so one missing window does not
        // reset the others.
        state?.windows?.let { windows ->
            windows.driverPercent?.let { (driver as MutableState<Any?>).value = it.toFloat() }
            windows.passengerPercent?.let { (passenger as MutableState<Any?>).value = it.toFloat() }
            windows.leftRearPercent?.let { (leftRear as MutableState<Any?>).value = it.toFloat() }
            windows.rightRearPercent?.let { (rightRear as MutableState<Any?>).value = it.toFloat() }
        }
        // The notice comes only after every state is set, and only when notify is true.
        if (notify) showStatus("远程车机已刷新")
    }
}
