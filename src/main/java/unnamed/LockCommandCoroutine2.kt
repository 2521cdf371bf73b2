/*
 * Runs one door lock or unlock command for the digital key controller over network or Bluetooth
 * and returns a message for the user. While it runs, the calling coroutine's job is published in
 * observeJob, and the finally block always clears it. The account and vehicle are checked against
 * the caller's session key and secret before the send, and again after a network send. The chosen
 * direction and the result go into the shared lockRef and outcomeRef holders, so the caller can
 * read them even if this throws. One Started event and one final event go to the event logger.
 */
package unnamed

import android.content.Context
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.Pan3SessionSecret
import com.dream.pan3car.VehicleOperationType
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun DigitalKeyController.lockCommandCoroutine2(
    sessionKey: String,
    mode: Listener2,
    secret: Pan3SessionSecret,
    context: Context,
    eventLogger: EventLogger,
    entryPoint: EntryPoint,
    lockRef: SerializableHolder<Boolean?>,
    requestedLock: Boolean?,
    repository: Pan3Repository,
    outcomeRef: SerializableHolder<CommandState?>,
    estimatedDistance: Long,
    apiClient: Pan3ApiClient
): String {
    // If the context holds no element under jobKey, the nullable cast gives null, and observeJob
    // is set to null.
    val job: AnimationJob? = coroutineContext[CoroutineDispatchers.jobKey] as AnimationJob?
    observeJob = job
    try {
        // The session key captured by the caller must still match. A mismatch means the account or
        // vehicle changed, so the command is abandoned before anything is logged or sent.
        val currentKey = buildSessionKey()
        if (sessionKey != currentKey) throw IllegalStateException(
            "账号或车辆已切换"
        )
        val sessionSecure = isSessionSecureFor(secret.vin)
        val networkConnected = SerialDescriptors.isNetworkConnected(
            context
        )
        // Example: Auto with an insecure session and a connected network is the only Auto case
        // that yields Network. An insecure session with no network yields Bluetooth.
        val connectivity = when (mode) {
            Listener2.Network -> ConnectivityType.Network
            Listener2.Bluetooth -> ConnectivityType.Bluetooth
            Listener2.Auto -> {
                // Fall back to Bluetooth when the key session is secure or there is no network
                if (sessionSecure || !networkConnected) ConnectivityType.Bluetooth else ConnectivityType.Network
            }
        }
        // The Started event is written before the lock direction is resolved, so it carries no
        // door action.
        eventLogger.writeEvent(
            stage = ConnectionStage.DoorRoute,
            status = RequestStatus.Started,
            entryPoint = entryPoint,
            communicationMode = connectivity,
        )
        // An explicit requestedLock wins. Otherwise the doors switch from the lock state shown in
        // the UI (locked unlocks, unlocked locks), and Unknown throws instead of guessing.
        val lock = when {
            requestedLock != null -> {
                requestedLock
            }
            else -> {
                when ((stateView.flow.value as DigitalKeyUiState).doorState.lockState) {
                    DoorLockState.Locked -> false
                    DoorLockState.Unlocked -> true
                    DoorLockState.Unknown -> throw ConfirmationRequiredException(
                        "无法确认门锁状态，请选择解锁或锁车"
                    )
                }
            }
        }
        // The direction is stored before the secret check, so the caller sees it even if that
        // check throws.
        lockRef.value = lock
        // A null secret means no current session. Any change in login account or VIN rejects the
        // command before sending.
        val currentSecret = repository.buildSessionSecret()
        if (currentSecret == null || currentSecret.loginAccount != secret.loginAccount || currentSecret.vin != secret.vin) {
            throw IllegalStateException(
                "账号或车辆已切换，请重新操作"
            )
        }
        when (connectivity) {
            ConnectivityType.Network -> {
                // Setting Unknown before the call means a throw or cancellation inside syncVehicle
                // leaves the holder at Unknown rather than a stale outcome.
                outcomeRef.value = CommandState.Unknown
                apiClient.syncVehicle(
                    operation = VehicleOperationType.Lock,
                    command = if (lockRef.value == true) 1 else 2,
                )
                // Cancellation and the session key are checked again after the network round trip,
                // so the lock state is not saved for a cancelled job or a switched account.
                coroutineContext.ensureActive()
                if (sessionKey != buildSessionKey()) throw IllegalStateException(
                    "账号或车辆已切换"
                )
                saveLockState(lockRef.value as Boolean)
                outcomeRef.value = CommandState.Written
            }
            ConnectivityType.Bluetooth -> {
                val result = executeCommand(
                    selectedVin = secret.vin,
                    lock = lockRef.value as Boolean,
                    elevatorMode = entryPoint,
                    estimatedDistance = estimatedDistance,
                    stateSink = StateProvider(outcomeRef, 0)
                )
                // After executeCommand returns, result.outcome replaces whatever outcomeRef held.
                outcomeRef.value = result.outcome
            }
        }
        val outcome = outcomeRef.value
        // Only Written and VehicleAccepted count as acknowledged. Every other value, including
        // null, is logged as Failed.
        val status = when (outcome) {
            CommandState.Written,
            CommandState.VehicleAccepted -> RequestStatus.Acknowledged
            else -> RequestStatus.Failed
        }
        eventLogger.writeEvent(
            stage = ConnectionStage.DoorRoute,
            status = status,
            door = if (lockRef.value == true) LockAction.Lock else LockAction.Unlock,
            entryPoint = entryPoint,
            communicationMode = connectivity,
            commandOutcome = outcomeRef.value,
        )
        val finalOutcome = outcomeRef.value
        // The failure event has already been logged at this point. VehicleRejected gets its own
        // message, and every other non-success outcome gets the uncertain-result message.
        if (finalOutcome != CommandState.Written && finalOutcome != CommandState.VehicleAccepted) {
            throw IllegalStateException(
                if (finalOutcome == CommandState.VehicleRejected) "车辆拒绝指令，请检查车门和尾门" else "操作结果不确定，请确认车辆状态"
            )
        }
        val channelText = if (connectivity == ConnectivityType.Bluetooth) "蓝牙" else "联网"
        val actionText = if (lockRef.value == true) "锁车" else "解锁"
        val resultText = if (outcomeRef.value == CommandState.VehicleAccepted) "指令已被车辆接受" else "指令已发送"
        // Example: Bluetooth, lock true and VehicleAccepted concatenate the Bluetooth, lock and
        // accepted texts, followed by the reminder to check the vehicle.
        return "${channelText}${actionText}${resultText}，请确认车辆状态"
    } finally {
        observeJob = null
    }
}
