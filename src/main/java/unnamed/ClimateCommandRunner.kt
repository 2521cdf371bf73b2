/*
 * Sends one remote vehicle command chosen by commandType, reading its argument from valueState
 * only when invoked. Kinds 0 and 1 go through sendRemoteClimateCommand and kind 2 through
 * sendRemoteVehicleCommand, each with one rounded integer field and a 60-second timeout. Any other
 * kind becomes a window syncVehicle call driven by a Boolean.
 */
package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleOperationType
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/** 发送温度、风量、车窗开度或车窗开关命令。 */
class ClimateCommandRunner(
    private val apiClient: Pan3ApiClient,
    private val valueState: MutableState<Any?>,
    private val commandType: Int,
) : suspend () -> Unit {
    /**
     * The completion argument is dropped; only the client, state and kind are kept.
     */
    constructor(apiClient: Pan3ApiClient, valueState: MutableState<Any?>, completion: Any?, commandType: Int) : this(apiClient, valueState, commandType)

    override suspend fun invoke() {
        // Kinds 0 to 2 expect a Number and any other kind expects a Boolean, otherwise the cast
        // throws. For the Boolean kind, true sends switchValue 2 with windowAxis 2, and false
        // sends switchValue 1 with windowAxis 0.
        when (commandType) {
            // The value is converted to Float and rounded to the nearest Int, so 22.6 is sent as
            // 23 and 22.4 as 22.
            0 -> apiClient.sendRemoteClimateCommand(
                command = "set_temperature",
                payload = Filters.jsonObjectOf(
                    Pair("temperature", (valueState.value as Number).toFloat().roundToInt()),
                ),
                timeoutSeconds = 60,
            )

            1 -> apiClient.sendRemoteClimateCommand(
                command = "set_fan_level",
                payload = Filters.jsonObjectOf(
                    Pair("level", (valueState.value as Number).toFloat().roundToInt()),
                ),
                timeoutSeconds = 60,
            )

            2 -> apiClient.sendRemoteVehicleCommand(
                command = "set_all_windows_percent",
                payload = Filters.jsonObjectOf(
                    Pair("percent", (valueState.value as Number).toFloat().roundToInt()),
                ),
                timeoutSeconds = 60,
            )

            else -> apiClient.syncVehicle(
                operationType = VehicleOperationType.Window,
                switchValue = if (valueState.value as Boolean) 2 else 1,
                windowAxis = if (valueState.value as Boolean) 2 else 0,
            )
        }
    }
}
