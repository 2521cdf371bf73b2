package unnamed

import android.os.SystemClock
import com.dream.pan3car.DigitalKeyService
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Auto door lock by proximity while the key runs in the background: every 500 ms the bound car's signal over the
 * secure link (readRssi) goes to the controller's monitor, and a request it returns is sent over the key
 * (runProximityCommand). Observe mode only records the request. Settings are reread on every pass; a lock range
 * marked unusable on site (proximity-blocked) keeps the monitor off.
 */
suspend fun proximityWatcher(service: DigitalKeyService) {
    val controller = service.keyController
    val store = ProximitySettingsStore(service)
    while (currentCoroutineContext().isActive && store.prefs.getBoolean("background", false)) {
        val config = store.loadProximitySettings()
        val vin = controller.uiState.value.selectedVin
        val blocked = store.prefs.getBoolean("proximity-blocked/$vin/${config.lockLevel.name}", false)
        val monitor = controller.proximityMonitor
        monitor.bind(controller.sessionKey(), controller.linkGeneration, config)
        val on = config.enabled && !blocked && config.isConfigured() && config.binding == vin || config.observe
        if (!on) {
            monitor.phase = ProximityStatus.Disabled
        } else if (monitor.phase == ProximityStatus.Disabled) {
            monitor.phase = ProximityStatus.Observing
        }
        val rssi = if (on) controller.readRssi() else null
        if (rssi != null) {
            val now = SystemClock.elapsedRealtime()
            controller.pendingEvent.value = LastSignal(vin, controller.linkGeneration, now)
            val request = monitor.onSample(rssi, now)
            if (request != null && config.observe) {
                monitor.pendingRequest = null
                monitor.awaitingResult = false
                monitor.phase = if (request.locked) ProximityStatus.Observing else ProximityStatus.DepartureArmed
            } else if (request != null) {
                runCatching { controller.runProximityCommand(config, request.revision, EntryPoint.Proximity) }
            }
        }
        controller.publishSummary()
        delay(500L)
    }
}
