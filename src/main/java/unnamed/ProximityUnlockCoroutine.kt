/*
 * Re-checks, just before a proximity lock or unlock, that the saved settings, key binding,
 * session, Bluetooth state and the monitor's current candidate still match the observed request.
 * Any mismatch throws through error, so the caller sees an exception instead of a command. Only
 * after every check passes does it prepare the command and run the action under a 5000 ms timeout,
 * which returns null if that time is exceeded.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.SystemClock
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.DigitalKeyService
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun DigitalKeyController.proximityUnlock(
  observed: CommandRequest,
  session: Long,
  action: ProximityAction,
): Any? {
  val store = keyStore
  val state = keyState
  val currentContext = context
  val prefs =
    currentContext.applicationContext
      .getSharedPreferences("digital-key-control-v1", Context.MODE_PRIVATE)
  // Aborts when background control is switched off or the observed request is disabled.
  if (!prefs.getBoolean("background", false) || !observed.enabled) {
    error("自动门锁设置或车辆已变化")
  }
  val level = prefs.getString("proximity-level", null)
  val unlockLevel = prefs.getString("proximity-unlock-level", null)
  val lockLevel = prefs.getString("proximity-lock-level", null)
  // Unlock and lock levels fall back to the general proximity level.
  val defaultLevel = SwitchCard.fromPersistedValue(level, SwitchCard.Medium)
  val parsedUnlockLevel = SwitchCard.fromPersistedValue(unlockLevel, defaultLevel)
  val parsedLockLevel = SwitchCard.fromPersistedValue(lockLevel, defaultLevel)
  // Rebuilt from preferences in the same field order as the observed request, so any settings
  // change since then makes the two differ.
  val currentCommand =
    CommandRequest(
      prefs.getBoolean("proximity-enabled", false),
      parsedUnlockLevel,
      prefs.getString("proximity-binding", "").orEmpty(),
      prefs.getBoolean("proximity-walking", false),
      prefs.getBoolean("proximity-observe", false),
      parsedLockLevel,
    )
  if (
    currentCommand != observed || currentBinding() != observed.binding ||
      sessionEpoch != session
  ) {
    error("自动门锁设置或车辆已变化")
  }
  // Without permission the adapter stays null, so the isEnabled != true check covers both a
  // missing permission and Bluetooth being off.
  val adapter =
    if (DigitalKeyService.hasBluetoothPermission(currentContext)) {
      currentContext.getSystemService(BluetoothManager::class.java)!!.adapter
    } else {
      null
    }
  if (adapter?.isEnabled != true) {
    error("蓝牙或权限不可用")
  }
  val now = SystemClock.elapsedRealtime()
  val monitor = proximityMonitor
  val near = isNear(state.value.carConfig)
  // The !== check requires the very same action object, not just an equal one.
  if (
    monitor.proximityCandidate !== action ||
      action.generation != monitor.generation ||
      action.binding != monitor.binding ||
      action.sequence != monitor.sequence
  ) {
    error("自动门锁候选已失效")
  }
  val snapshot = monitor.settings
  if (
    !snapshot.enabled ||
      !snapshot.isConfigured() ||
      monitor.settings.binding != monitor.binding ||
      monitor.paused ||
      !near
  ) {
    error("自动门锁候选已失效")
  }
  // The candidate must have been seen within the last three seconds.
  val elapsed = now - monitor.candidateTime
  // For example, a candidate seen at 10000 ms and checked at 13500 ms gives 3500 and is rejected.
  // A negative gap also fails.
  if (
    elapsed !in 0L..3000L ||
      !monitor.isInRange(now) ||
      if (action.unlock) !monitor.canUnlock(now) else !monitor.canLock(now)
  ) {
    error("自动门锁候选已失效")
  }
  prepareProximityCommand(store.serviceId(), store.keyId(), state.value.carConfig)
  // withTimeoutOrNull returns null, rather than throwing, if the action runs longer than 5000 ms.
  return withTimeoutOrNull(5000L) { runProximityAction(action) }
}
