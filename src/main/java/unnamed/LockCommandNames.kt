package unnamed

import android.content.Context
import com.dream.pan3car.DigitalKeyController
import kotlinx.coroutines.flow.StateFlow

// The names LockCommandCoroutine2 gives the door command's parts.
typealias Listener2 = ControlChannel
typealias AnimationJob = kotlinx.coroutines.Job

fun DigitalKeyController.buildSessionKey() = sessionKey()
fun DigitalKeyController.saveLockState(locked: Boolean) = recordDoorState(locked)

/** The key's door command, observed: the outcome is handed to [stateSink] as it changes. */
suspend fun DigitalKeyController.executeCommand(
    selectedVin: String, lock: Boolean, elevatorMode: EntryPoint, estimatedDistance: Long, stateSink: () -> Any?,
) = runObservedDoorCommand(selectedVin, lock, elevatorMode, estimatedDistance) { stateSink() }

fun SerialDescriptors.isNetworkConnected(context: Context) = isNetworkAvailable(context)
val StateFlow<AustralianDigitalKeyState>.flow get() = this
