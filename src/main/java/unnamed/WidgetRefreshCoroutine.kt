/*
 * Refreshes the vehicle widgets from the stored session. It loads the saved account's session and
 * fetches vehicle info with a client built on it. It saves that snapshot unless a recent widget
 * control is still pending, then redraws every medium widget. It returns false only when no
 * session is stored.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.SessionSecretStore
import com.dream.pan3car.VehicleMediumWidgetProvider

suspend fun refreshWidgetFromSession(context: Context, force: Boolean): Boolean {
  val appContext = context.applicationContext
  val prefs = appContext.getSharedPreferences("pan3_replica_state", Context.MODE_PRIVATE)
  val storedAccount = prefs.getString("loginAccount", "").orEmpty()
  val store = SessionSecretStore(prefs)
  val session = run {
    store.loadSession(storedAccount)
  } ?: return false
  val client = Pan3ApiClient(SessionSecretProvider(session), config = ApiClientConfig.DEFAULT)
  var vehicle = run {
    client.getVehicleInfo()
  }
  var controlPending = false
  // A widget control that succeeded within the last 15 seconds keeps the snapshot from being overwritten
  synchronized(VehicleWidgetControlLock) {
    val controlPrefs = appContext.applicationContext.getSharedPreferences("pan3_vehicle_widget", Context.MODE_PRIVATE)
    val successAt = controlPrefs.getLong("vehicle_widget_control_last_success_at_v1", 0L)
    val deltaMs = System.currentTimeMillis() - successAt
    // A success 10,000 ms ago counts as pending. One 20,000 ms ago, or a future timestamp that
    // makes the delta negative, does not, and the next step removes the key.
    controlPending = successAt > 0L && deltaMs in 0L..15000L
    if (successAt > 0L && !controlPending) {
      controlPrefs.edit().remove("vehicle_widget_control_last_success_at_v1").commit()
    }
  }
  // force saves the fetched data even while a control is pending.
  if (force || !controlPending) {
    run {
      VehicleWidgetStore.saveSnapshot(appContext, vehicle, session.vin)
    }
  }
  VehicleMediumWidgetProvider.refreshAll(appContext)
  return true
}
