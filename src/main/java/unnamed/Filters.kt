package unnamed

import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.RemoteCommandSubmitDTO
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToInt

/** The remote commands' JSON payloads under the names ClimateCommandRunner and SetWindowPercentCommand call. */
object Filters {
    @JvmStatic
    fun jsonObjectOf(vararg pairs: Pair): JsonObject = Lazies.jsonObjectOf(*pairs.map { kotlin.Pair(it.first, it.second) }.toTypedArray())

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}

/** A key and value of a remote command's payload. */
typealias CommandParam = kotlin.Pair<String, Any?>

typealias KeyValuePair = kotlin.Pair<String, Any?>

/** The remote commands under the parameter names VehicleCommandCoroutine2 gives them. */
suspend fun Pan3ApiClient.sendRemoteVehicleCommand(command: String, params: JsonObject, ttlSeconds: Int): RemoteCommandSubmitDTO =
    sendRemoteVehicleCommand(command, params, timeoutSeconds = ttlSeconds)

suspend fun Pan3ApiClient.sendRemoteClimateCommand(command: String, params: JsonObject, ttlSeconds: Int): RemoteCommandSubmitDTO =
    sendRemoteClimateCommand(command, params, timeoutSeconds = ttlSeconds)

/** The digital key's door command for the selected car: enabled locks. */
suspend fun DigitalKeyController.runCommand(selectedVin: String, enabled: Boolean) = runDoorCommand(selectedVin, enabled)
