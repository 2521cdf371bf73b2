/*
 * Runs one of six vehicle operations chosen by index. Indexes 0 to 4 cast target to Pan3ApiClient
 * and send a door-lock or climate command with a 60-second TTL, mapping enabled into the JSON
 * parameters. Any other index treats target as a DigitalKeyController and runs its command for the
 * VIN currently selected in the UI.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

internal suspend fun vehicleCommandCoroutine2(
    index: Int,
    target: Any,
    enabled: Boolean
): Any = when (index) {
    0 -> {
        (target as Pan3ApiClient).sendRemoteVehicleCommand(
            command = "set_door_lock",
            params = Lazies.jsonObjectOf(
                KeyValuePair("locked", enabled)
            ),
            ttlSeconds = 60,
        )
        Unit
    }
    1 -> {
        (target as Pan3ApiClient).sendRemoteClimateCommand(
            command = "set_power",
            params = Lazies.jsonObjectOf(
                KeyValuePair("enabled", enabled)
            ),
            ttlSeconds = 60,
        )
        Unit
    }
    2 -> {
        (target as Pan3ApiClient).sendRemoteClimateCommand(
            command = "set_ac",
            params = Lazies.jsonObjectOf(
                KeyValuePair("enabled", enabled)
            ),
            ttlSeconds = 60,
        )
        Unit
    }
    3 -> {
        (target as Pan3ApiClient).sendRemoteClimateCommand(
            command = "set_auto",
            params = Lazies.jsonObjectOf(
                KeyValuePair("enabled", enabled)
            ),
            ttlSeconds = 60,
        )
        Unit
    }
    4 -> {
        (target as Pan3ApiClient).sendRemoteClimateCommand(
            command = "set_loop_mode",
            params = Lazies.jsonObjectOf(
                KeyValuePair("mode", if (enabled) 1 else 0)
            ),
            ttlSeconds = 60,
        )
        Unit
    }
    else -> {
        val controller = target as DigitalKeyController
        // The job is published in observeJob for the length of the command, and the finally block
        // clears it even if runCommand throws.
        val job: Job? = coroutineContext[CoroutineDispatchers.jobKey] as Job?
        controller.observeJob = job
        try {
            // The VIN is read from the UI state at call time rather than passed in, so it follows
            // whatever vehicle is selected when the command starts.
            val selectedVin = (controller.stateView.flow.value as DigitalKeyUiState).selectedVin
            controller.runCommand(
                selectedVin = selectedVin,
                enabled = enabled
            )
        } finally {
            controller.observeJob = null
        }
    }
}
