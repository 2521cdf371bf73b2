/*
 * Runs the proximity control loop: every 500 ms it rereads the proximity settings from shared
 * preferences, reconfigures the controller's proximity engine, and decides whether monitoring,
 * scanning and walk tracking should run. If the engine yields a request while a connection exists,
 * observe mode only logs it and settles it in place. Otherwise, when the feature is enabled, a
 * command job is launched on the monitor's command scope. State changes are logged, with
 * throttling. A watcher coroutine is launched on the same scope, and the finally block releases
 * the monitor however the loop ends.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.os.SystemClock
import com.dream.pan3car.DigitalKeyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun proximityMonitorLoop(monitor: SessionEnv, scope: CoroutineScope) {
    val context = monitor.service
    val controller = monitor.controller
    scope.launch { proximityWatcher(monitor) }
    try {
        while (scope.isActive) {
            val prefs = context.applicationContext.getSharedPreferences("digital-key-control-v1", 0)
            // The general level, defaulting to Medium, is passed as the second argument when the
            // unlock and lock levels are looked up below.
            val immediate = ErrorLogger.findByName(prefs.getString("proximity-level", null), RangeConfig.Medium)
            val unlockCached = ErrorLogger.findByName(prefs.getString("proximity-unlock-level", null), immediate)
            val lockCached = ErrorLogger.findByName(prefs.getString("proximity-lock-level", null), immediate)
            val enabled = prefs.getBoolean("proximity-enabled", false)
            val mac = prefs.getString("proximity-binding", "") ?: ""
            val walking = prefs.getBoolean("proximity-walking", false)
            val observe = prefs.getBoolean("proximity-observe", false)
            val config = CommandRequest(enabled, unlockCached, mac, walking, observe, lockCached)
            val targetVin = controller.currentVehicleId()
            val vehicleGeneration = controller.vehicleGeneration
            // The block flag is stored per vehicle and per lock level, so a block set for one car
            // or level does not affect another.
            val manualUnlock = prefs.getBoolean("proximity-blocked/$targetVin/${lockCached.name}", false)
            // Because && binds tighter than ||, observe mode alone is enough to turn the engine
            // on. Otherwise the feature must be on, not blocked and fully configured.
            val config2 = config.copy(enabled && !manualUnlock && config.isConfigured() || observe)
            controller.proximity.configure(targetVin, vehicleGeneration, config2)
            val now = SystemClock.elapsedRealtime()
            // runCatching treats any failure while reading the adapter as Bluetooth being off.
            val enabled2 = runCatching {
                val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
                adapter != null && adapter.isEnabled
            }
            val enabled2b = enabled2.getOrDefault(false)
            val keep = context.applicationContext.getSharedPreferences("digital-key-control-v1", 0).getBoolean("background", false)
            // Monitoring needs all three: the background preference, Bluetooth on, and permission.
            // A pending proximity request from the controller can also make the loop run.
            val active = keep && enabled2b && DigitalKeyService.hasPermission(context)
            val shouldRun = active && (enabled || observe || controller.proximityRequested)
            monitor.active = shouldRun
            val observeStamp = vehicleGeneration
            // This is the same condition as the engine's enabled flag, further gated by whether
            // monitoring is active, so scanning stops when Bluetooth or permission is lost.
            val shouldRun2 = if (monitor.active && (enabled && !manualUnlock && config.isConfigured() || observe)) true else false
            monitor.updateScan(observeStamp, now, targetVin, shouldRun2)
            val component = monitor.walkTracker
            val shouldOperate = monitor.active && config.walking
            component.setActive(shouldOperate)
            // When monitoring is inactive the engine is stopped, unless its status already shows
            // Disabled or SignalUnavailable.
            if (!monitor.active && !listOf(ProximityStatus.Disabled, ProximityStatus.SignalUnavailable).contains(controller.proximity.currentState().status)) {
                controller.proximity.setRunState(ProximityRunState.Stopped)
            }
            controller.proximity.tick(now)
            val connection = controller.connectionTracker.state.value
            val event = EventLoggerProvider
            val type = EventType.Proximity
            if (monitor.active && connection != null) {
                val vehicle = controller.proximity
                // An initial command is allowed only if the vehicle supports automatic commands
                // and no earlier command job is still running. A null or finished job both count
                // as not running.
                val allowInitial = if (controller.supportsAutoCommand(controller.vehicleTracker.state.value.vehicleKey)) monitor.commandJob?.isActive != true else false
                val request = vehicle.evaluate(connection, now, allowInitial)
                if (request != null) {
                    val unlock = request.stamp
                    val lock = request.lock
                    if (observe) {
                        val ke = event.get(context)
                        val manager = RequestStatus.Started
                        val s = if (lock) LockAction.Lock else LockAction.Unlock
                        val u = controller.proximity.currentState().status
                        ke.log(type = type, status = manager, action = s, proximityStatus = u, observeOnly = true, stamp = unlock)
                        val engine = controller.proximity
                        // Only settle the request that is still pending
                        if (engine.pendingRequest === request && engine.pendingStamp == unlock) {
                            engine.pendingRequest = null
                            engine.lastHandledAt = now
                            engine.triggered = false
                            val observing = engine.config.observe
                            // Observe mode with an unlock keeps the engine's state and arms
                            // departure detection. A lock, or observing switched off, moves the
                            // status to Observing and resets the engine.
                            engine.status = if (observing && !lock) ProximityStatus.DepartureArmed else ProximityStatus.Observing
                            if (!observing || lock) {
                                engine.reset()
                            }
                        }
                    } else if (enabled) {
                        // The request is stored on the monitor before the job starts, so the
                        // command coroutine and later ticks can see it.
                        monitor.pendingRequest = request
                        monitor.commandJob = monitor.commandScope.launch { runProximityCommand(monitor, config, request) }
                    }
                }
            }
            val state = controller.proximity.currentState()
            controller.refreshState()
            if (!state.equals(monitor.lastState)) {
                // Any change in a key field logs at once. If only other fields changed, such as
                // signal or sample count, a log is written at most every 1000 ms in observe mode
                // or every 30000 ms otherwise. For example, a signal-only change 10 s after the
                // last log is skipped in normal mode.
                if (!(state.status == monitor.lastState.status) || !(state.stamp == monitor.lastState.stamp) || !(state.motion == monitor.lastState.motion) || !(state.zone == monitor.lastState.zone) || !(state.phase == monitor.lastState.phase) || !(state.inRange == monitor.lastState.inRange) || now - monitor.lastLogAt >= (if (observe) 1000L else 30000L)) {
                    monitor.lastLogAt = now
                    val ke = event.get(context)
                    val manager = RequestStatus.Changed
                    ke.log(
                        type = type,
                        status = manager,
                        sampleCount = state.sampleCount,
                        signal = state.signal,
                        unlockLevel = config.unlockLevel,
                        lockLevel = config.lockLevel,
                        zone = state.zone,
                        proximityStatus = state.status,
                        updatedAt = state.updatedAt,
                        runState = state.runState,
                        motion = state.motion,
                        observeOnly = observe,
                        stamp = state.stamp,
                        phase = state.phase,
                        attempts = state.attempts,
                        inRange = state.inRange
                    )
                }
            }
            // lastState is updated on every tick, whether or not a log was written, so each
            // comparison is against the previous tick.
            monitor.lastState = state
            delay(500L)
        }
    } finally {
        // The finally block runs on cancellation as well as on exceptions.
        monitor.release()
    }
}
