/*
 * Suspend helpers send vehicle commands through Pan3ApiClient: black screen with enabled set to
 * true, clearing background apps, finding the vehicle and stopping charging. The first two pass a
 * timeout of 60 seconds, and VehicleCommandCoroutine chooses between those two.
 */
package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleOperationType

/** The remote head unit's command of CarCommandRunner: kind 0 the black screen, 1 clearing the background apps. */
class VehicleCommandCoroutine(private val client: Pan3ApiClient, completion: Any?, private val kind: Int) : suspend () -> Unit {
  /**
   * Any kind other than 0 clears background apps.
   */
  override suspend fun invoke() = if (kind == 0) setBlackScreen(client) else clearBackgroundApps(client)
}

suspend fun setBlackScreen(client: Pan3ApiClient) {
  client.sendRemoteVehicleCommand("set_black_screen", Lazies.jsonObjectOf(kotlin.Pair("enabled", true)), 60)
}

suspend fun clearBackgroundApps(client: Pan3ApiClient) {
  client.sendRemoteVehicleCommand("clear_background_apps", timeoutSeconds = 60)
}

suspend fun findVehicle(client: Pan3ApiClient) {
  client.syncVehicle(VehicleOperationType.FindVehicle)
}

suspend fun stopCharging(client: Pan3ApiClient) {
  client.stopCharging()
}
