package unnamed

import com.dream.pan3car.DigitalKeyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// The names SuspendTask's polling of the link's signal (variant 2) gives the auto door lock's parts: the loop's session
// (DigitalKeySampler), the key controller and its last signal (LastSignal in pendingEvent).

typealias ConnectionMonitor = DigitalKeySampler
typealias ConnectionSnapshot = DigitalKeyUiState
typealias SignalSample = LastSignal
typealias SampleSource = SignalSource
typealias WorkScope = CoroutineScope

val DigitalKeySampler.connection get() = controller
/** The loop has the monitor running. */
val DigitalKeySampler.monitoring get() = active

val DigitalKeyUiState.device get() = selectedVin

fun DigitalKeyController.isReady(vin: String) = isSecureConnected(vin)
fun DigitalKeyController.currentDeviceId() = currentVehicleId()
val DigitalKeyController.sessionId get() = vehicleGeneration
suspend fun DigitalKeyController.readSignal() = readRssi()
/** The link's last signal, which the loop hands the proximity monitor. */
val DigitalKeyController.samples get() = pendingState

/** The state flow's updateState under its other shrunk name. */
fun MutableStateCell<*>.update(expected: Any?, value: Any?) = updateState(expected, value)

object WorkScopes {
    fun isActive(scope: CoroutineScope) = scope.isActive
}

object Delays {
    suspend fun delayMillis(millis: Long) = delay(millis)
}
