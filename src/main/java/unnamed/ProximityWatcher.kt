package unnamed

import android.os.SystemClock
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Beside the auto door lock's loop (proximityMonitorLoop): every 500 ms while the loop has the monitor running, the
 * bound car's signal over the secure link, read through the RSSI bridge (DigitalKeyController.readRssi), becomes the
 * link's last signal and a connection sample of the monitor. A read that fails is skipped.
 */
suspend fun proximityWatcher(session: SessionEnv) {
    val controller = session.controller
    while (currentCoroutineContext().isActive) {
        val rssi = if (session.active) runCatching { controller.readRssi() }.getOrNull() else null
        if (rssi != null) {
            val now = SystemClock.elapsedRealtime()
            controller.pendingEvent.value = LastSignal(controller.currentVehicleId(), controller.vehicleGeneration, now)
            controller.proximityMonitor.addSample(SignalSource.Connection, rssi, now)
        }
        delay(500L)
    }
}
