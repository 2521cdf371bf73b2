package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun doorLockTask(
    context: Context,
    repository: Pan3Repository,
    client: Pan3ApiClient,
    lock: Boolean?,
    channel: ControlChannel?,
    showStatus: (String) -> Unit,
    defaultChannel: ControlChannel?,
    busyActions: MutableState<Set<String>>,
    confirmationRequired: MutableState<Boolean>,
    vehicleSettings: State<VehicleSettings>,
    bluetoothPrompt: MutableState<Boolean>
) {
    // The "lock" key marks this action busy; the finally block removes it on every exit.
    busyActions.value = busyActions.value + "lock"
    try {
        val result = withContext(Dispatchers.Main.immediate) {
            sendLockCommand(context, repository, channel, CommandOrigin.Home, lock, client)
        }
        showStatus(StatusMessages.success("门锁指令已确认", result as String))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine is never reported as a lock failure.
        throw e
    } catch (e: Exception) {
        if (e is ConfirmationRequiredException) {
            // A confirmation request raises the confirmation flag instead of a failure message.
            confirmationRequired.value = true
        } else {
            // A Bluetooth command without a ready connection asks the user to connect first
            if ((channel ?: defaultChannel) == ControlChannel.Bluetooth && !vehicleSettings.value.bluetoothConnected) {
                bluetoothPrompt.value = true
            }
            showStatus(StatusMessages.failure("门锁操作失败", e.message ?: "请重试"))
        }
    } finally {
        // Removing only "lock" leaves other actions' busy keys untouched.
        busyActions.value = busyActions.value - "lock"
    }
}

/** The digital key's state: its link decides whether a Bluetooth command can go out. */
typealias VehicleSettings = DigitalKeyUiState

/** The key holds a secure Bluetooth link to the car. */
val DigitalKeyUiState.bluetoothConnected: Boolean get() = connection == ConnectionState2.Secure

/** The door command as the key page runs it (DoorLockOperation), over [channel] or else the stored mode; its result message. */
suspend fun sendLockCommand(
    context: Context, repository: Pan3Repository, channel: ControlChannel?, origin: EntryPoint, lock: Boolean?, client: Pan3ApiClient,
): String? = coroutineScope { DoorLockOperation(context, repository, channel, origin, lock, client).invoke(this) }
