package unnamed

import android.content.Context
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.Pan3SessionSecret
import com.dream.pan3car.VehicleOperationType

/** The names DoorLockOperation calls, served by the digital-key app side (DigitalKeyController, EventLogger, CommandState). */
typealias UnlockSource = ControlChannel
typealias ProgressListener = EntryPoint

fun Pan3Repository.sessionSecret(): Pan3SessionSecret? = currentSessionSecret()

/** Binds the key controller to the logged-in account and vehicle before a door command. */
fun DigitalKeyController.prepare(repository: Pan3Repository, fromHome: Boolean) = bindSession(repository, false)

/** The session key (account and vehicle) the command is checked against. */
fun DigitalKeyController.station(): String = sessionKey()

/** A new manual request id for the proximity monitor. */
fun DigitalKeyController.target(): Long = reloadProximityConfig()

/** Hands the command's outcome to the proximity monitor. */
fun DigitalKeyController.finish(requestId: Long, locked: Boolean?, result: CommandState, key: String) =
    onProximityWriteResult(requestId, locked, result, key)

/**
 * The door command DoorLockOperation runs under DoorLockGuard.lock, as LockCommandCoroutine2 does it: the channel
 * from mode (Auto takes Bluetooth when the key link is secure or there is no network), the lock from requestedLock
 * or else the last known door state, then syncVehicle(Lock, 1 lock | 2 unlock) or the key's door command. The lock
 * and the outcome are left in lockRef and outcomeRef for DoorLockOperation's finish; a result other than written or
 * accepted throws.
 */
class VehicleControlCoroutine(
    private val controller: DigitalKeyController,
    private val sessionKey: String,
    private val mode: UnlockSource,
    private val secret: Pan3SessionSecret,
    private val context: Context,
    private val logger: EventLogger,
    private val origin: ProgressListener,
    private val lockRef: SerializableHolder<Any?>,
    private val requestedLock: Boolean?,
    private val repository: Pan3Repository,
    private val outcomeRef: SerializableHolder<Any?>,
    private val requestId: Long,
    private val apiClient: Pan3ApiClient,
    unused: Any?,
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        if (sessionKey != controller.sessionKey()) error("账号或车辆已切换")
        val bluetooth = when (mode) {
            ControlChannel.Network -> false
            ControlChannel.Bluetooth -> true
            ControlChannel.Auto -> controller.isSecureConnected(secret.vin) || !isNetworkAvailable(context)
        }
        val lock = requestedLock ?: when (controller.uiState.value.doorState.lockState) {
            DoorLockState.Locked -> true
            DoorLockState.Unlocked -> false
            else -> throw ConfirmationRequiredException("无法确认门锁状态，请选择解锁或锁车")
        }
        lockRef.value = lock
        val current = repository.currentSessionSecret()
        if (current == null || current.loginAccount != secret.loginAccount || current.vin != secret.vin) {
            error("账号或车辆已切换，请重新操作")
        }
        if (bluetooth) {
            outcomeRef.value = controller.runObservedDoorCommand(secret.vin, lock, origin, requestId) {}.outcome
        } else {
            outcomeRef.value = CommandState.Unknown
            apiClient.syncVehicle(VehicleOperationType.Lock, if (lock) 1 else 2)
            controller.recordDoorState(lock)
            outcomeRef.value = CommandState.Written
        }
        val outcome = outcomeRef.value
        if (outcome != CommandState.Written && outcome != CommandState.VehicleAccepted) {
            error(if (outcome == CommandState.VehicleRejected) "车辆拒绝指令，请检查车门和尾门" else "操作结果不确定，请确认车辆状态")
        }
        val channelText = if (bluetooth) "蓝牙" else "联网"
        val actionText = if (lock) "锁车" else "解锁"
        val resultText = if (outcome == CommandState.VehicleAccepted) "指令已被车辆接受" else "指令已发送"
        return "${channelText}${actionText}${resultText}，请确认车辆状态"
    }
}
