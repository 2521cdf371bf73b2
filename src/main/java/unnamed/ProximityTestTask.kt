/*
 * Runs one manual lock or unlock test through the controller and stores the outcome in the given
 * holder. It refuses to run while automatic proximity control is enabled, checks the connection,
 * and sends the command with a 5 s timeout. It then compares the caller's stamp, connection id and
 * session id with the controller's current connection generation, vehicle id and vehicle
 * generation, and fails if any of them differ.
 */
package unnamed

import com.dream.pan3car.DigitalKeyController
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext

internal suspend fun proximityTestTask(service: DigitalKeyController, deviceId: String, lock: Boolean, result: SerializableHolder<VehicleCommandResult?>, stamp: Long, connectionId: String, sessionId: Long) {
    val context = service.context
    val kpp = service.keyManager
    val prefs = context.applicationContext.getSharedPreferences("digital-key-control-v1", 0)
    val immediate = ErrorLogger.findByName(prefs.getString("proximity-level", null), RangeConfig.Medium)
    val unlockCached = ErrorLogger.findByName(prefs.getString("proximity-unlock-level", null), immediate)
    val lockCached = ErrorLogger.findByName(prefs.getString("proximity-lock-level", null), immediate)
    val enabled = prefs.getBoolean("proximity-enabled", false)
    val selectedCandidate = prefs.getString("proximity-binding", "")
    val walking = prefs.getBoolean("proximity-walking", false)
    val observe = prefs.getBoolean("proximity-observe", false)
    if (enabled) {
        IllegalStateHelper.fail("请先关闭自动门锁，再单独测试响应接口")
        return
    }
    val state = kpp.getConnectionState()
    val vin = kpp.currentCarId()
    val activeDeviceId = deviceId
    ensureConnected(state, vin, activeDeviceId)
    val target = activeDeviceId
    val action = if (lock) LockAction.Lock else LockAction.Unlock
    val result2 = result
    val direction = lock
    try {
        // If the command takes longer than 5000 ms, withTimeout throws a
        // TimeoutCancellationException, which the KPPException handler does not catch.
        val stacktrace = withTimeout(5000L) { service.sendCommand(target, action) }
        val bytes = stacktrace as ByteArray
        // This check keeps a coroutine cancelled during the send from writing a result.
        coroutineContext.ensureActive()
        result2.value = VehicleCommandResult(direction, BatteryChargeSource.fromBytes(bytes), false)
    } catch (error: KPPException) {
        // Error code 9002002 is recorded as a failed result instead of being rethrown
        if (error.code != 9002002) {
            throw error
        }
        // The third argument marks the result as failed, and no battery data is attached.
        result2.value = VehicleCommandResult(direction, null, true)
    }
    // The holder already has its value when this check runs, so a changed vehicle or connection is
    // reported after the result is written.
    if (stamp != service.connectionGeneration || connectionId != service.currentVehicleId() || sessionId != service.vehicleGeneration) {
        IllegalStateHelper.fail("车辆或连接已变化")
    }
}
