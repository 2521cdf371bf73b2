package unnamed

import android.Manifest
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.DigitalKeyService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

// The names the auto door lock's loop and command (ProximityMonitorLoop, ProximityCommandLambda, ProximityUnlockCoroutine,
// ProximityTestJob, DigitalKeyFetchJob, DigitalKeySampler) give the parts that hold them.

/** The loop's session: the key service's sampler, with its command job, pending request and last logged state. */
typealias SessionEnv = DigitalKeySampler
typealias CommandParams = ProximityAction
typealias TriggerSource = Invalidation
typealias ProximityRunState = Invalidation
typealias KeyOperationGuard = DoorLockGuard
typealias OperationResult = CommandState
typealias SessionJob = Job

object JobKeys {
    @JvmField
    val session = Job
}

/** Why the monitor dropped its request, under the name the sampler (Java) reads it by. */
object ProximityPhase {
    @JvmField
    val Stopped = Invalidation.Stopped
}

var DigitalKeySampler.commandJob
    get() = scanJob
    set(value) { scanJob = value }
val DigitalKeySampler.commandScope get() = settings
var DigitalKeySampler.pendingRequest
    get() = scanState
    set(value) { scanState = value }
var DigitalKeySampler.pendingCommand
    get() = scanState
    set(value) { scanState = value }
var DigitalKeySampler.lastState
    get() = sensorBuffer
    set(value) { sensorBuffer = value }
var DigitalKeySampler.lastLogAt
    get() = lastAttemptTime
    set(value) { lastAttemptTime = value }
val DigitalKeySampler.walkTracker get() = sensorListener

/** The loop has ended: the monitor stops, and so does the scan of the car's advertisements. */
fun DigitalKeySampler.release() {
    stop()
    service.keyScanner.stopScan()
}

/**
 * While [run], scans for the bound car's advertisements (BleKeyScanner), by the address its link last had, for the
 * vehicle [vin] of binding [generation]; a scan that failed waits out its cooldown at [now].
 */
fun DigitalKeySampler.updateScan(generation: Long, now: Long, vin: String, run: Boolean) {
    val scanner = service.keyScanner
    val address = if (run) controller.keyManager.peerAddress(vin) else null
    if (address == null) {
        scanner.stopScan()
        scanner.address = ""
        return
    }
    val target = "$vin/$generation"
    if (scanner.scanCallback != null && scanner.address == target || now < scanner.cooldownUntil) return
    scanner.stopScan()
    scanner.address = target
    scanner.startScan(ScanSettings.SCAN_MODE_LOW_LATENCY, address, vin)
}

/**
 * An advertisement of the bound car ([vin], at [address]) is a broadcast sample of its signal for the proximity
 * monitor, while this scan is still the current one for the selected vehicle; it also keeps the sampler's wake lock.
 */
class BleKeyScanCallback(
    private val scanner: BleKeyScanner, private val self: Ref.ObjectRef<*>, private val vin: String, private val address: String,
) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        if (scanner.scanCallback !== self.element || result.device.address != address) return
        val controller = scanner.repository
        val now = SystemClock.elapsedRealtime()
        val generation = controller.vehicleGeneration
        val current = scanner.address == "$vin/$generation" && vin == controller.currentVehicleId()
        if (current) controller.proximityMonitor.addSample(SignalSource.Broadcast, result.rssi, now)
        scanner.service.sampler.onSample(generation, now, vin, current)
    }

    override fun onScanFailed(errorCode: Int) {
        if (scanner.scanCallback !== self.element) return
        scanner.stopScan()
        scanner.cooldownUntil = SystemClock.elapsedRealtime() + 30_000L
    }
}

/**
 * Walking assist: while the loop has it active, the phone's step detector (with the activity permission) puts each
 * step into the proximity monitor; without either, the monitor judges by Bluetooth alone.
 */
class SensorProximityListener(private val context: Context, @JvmField val monitor: ProximityMonitor) : SensorEventListener {
    @JvmField
    val sensorManager: SensorManager? = context.getSystemService(SensorManager::class.java)
    @JvmField
    var registered = false

    fun setActive(active: Boolean) {
        val manager = sensorManager ?: return
        if (active && !registered) {
            val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            if (sensor != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                registered = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                monitor.collecting = registered
            }
        } else if (!active && registered) {
            manager.unregisterListener(this)
            registered = false
            if (monitor.collecting) {
                monitor.collecting = false
                monitor.samples.clear()
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        monitor.samples.addLast(SystemClock.elapsedRealtime())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}

/** The link's last signal (LastSignal of the controller's pendingEvent), which the loop hands the monitor. */
class ConnectionTracker(@JvmField val state: StateFlow<Any?>)

val DigitalKeyService.controller get() = keyController
fun DigitalKeyService.Companion.hasPermission(context: Context) = hasNearbyDevicePermission(context)
fun DigitalKeyService.Companion.hasBluetoothPermission(context: Context) = hasNearbyDevicePermission(context)
fun DigitalKeyController.Companion.forService(service: DigitalKeyService) = service.keyController

val DigitalKeyController.proximity get() = proximityMonitor
val DigitalKeyController.proximityState get() = this
val DigitalKeyController.connectionTracker get() = ConnectionTracker(pendingEventState)
val DigitalKeyController.vehicleTracker get() = this
val DigitalKeyController.vehicleRepository get() = this
val DigitalKeyController.keyStore get() = keyManager
val DigitalKeyController.keyState get() = state
val DigitalKeyController.secret get() = sessionSecret
/** The request id the proximity command was made under: the monitor's newest. */
val DigitalKeyController.sessionEpoch get() = proximityMonitor.generation
/** A manual door command (target) waits for its result: the loop keeps the monitor running for it. */
val DigitalKeyController.proximityRequested get() = proximityMonitor.awaitingResult
val DigitalKeyUiState.vehicleKey get() = selectedVin
val DigitalKeyUiState.vehicle get() = selectedVin
val DigitalKeyUiState.carConfig get() = selectedVin
fun DigitalKeyManager.serviceId() = getConnectionState()
fun DigitalKeyManager.keyId() = getConnectedCar()

fun DigitalKeyController.refreshState() = publishSummary()
fun DigitalKeyController.notifyChanged() = publishSummary()
fun DigitalKeyController.settings() = proximityMonitor.summary()
fun DigitalKeyController.currentBinding() = uiState.value.selectedVin
fun DigitalKeyController.isNear(vin: String) = isSecureConnected(vin)
fun DigitalKeyController.vehicleSnapshot(vin: String) = vehicleKey(currentAccount, vin)
fun DigitalKeyController.prepareProximityCommand(state: ConnectionState2, connectedVin: String?, vin: String) =
    requireConnectedTo(state, connectedVin, vin)

/** Auto commands go only to a vehicle of the key account. */
fun DigitalKeyController.supportsAutoCommand(vin: String) =
    uiState.value.vehicles.any { (it as? com.dream.pan3car.OfficialDigitalKeyVehicle)?.vin == vin }

/** The command's result reaches the monitor, for the session key [key]. */
fun DigitalKeyController.recordCommand(command: ProximityAction, state: CommandState, finishedAt: Long, key: String) =
    onProximityWriteResult(command.revision, command.locked, state, key)

/** Sends the monitor's request; as it goes out, TaskRunner 5 marks it sent, or fails it when it went stale. */
@Suppress("UNCHECKED_CAST")
suspend fun DigitalKeyController.runProximityAction(action: ProximityAction) =
    executeDoorCommand(uiState.value.selectedVin, action.locked, EntryPoint.Proximity, action.revision, TaskRunner(5, this, action) as () -> Unit)

/** Beside the loop, while it has the monitor running: the link's signal polled (SuspendTask, variant 2). */
suspend fun proximityWatcher(session: SessionEnv) = coroutineScope { SuspendTask(session)(this) }

fun DigitalKeyController.operationLabel() = station()
fun DigitalKeyController.operationStart() = target()
fun DigitalKeyController.finishOperation(requestId: Long, locked: Boolean?, result: CommandState, key: String) =
    finish(requestId, locked, result, key)
/** The response interface's test: one door command to the selected car. */
suspend fun DigitalKeyController.sendTestCommand(lock: Boolean): CommandResponse = runDoorCommand(uiState.value.selectedVin, lock)
suspend fun DigitalKeyController.ensureFresh() = prepareLocalKey()

val ProximityAction.stamp get() = revision
val ProximityAction.generation get() = revision
val ProximityAction.timeoutMs get() = revision
val ProximityAction.sequence get() = epoch
val ProximityAction.lock get() = locked
val ProximityAction.isLock get() = locked
val ProximityAction.unlock get() = !locked
val ProximityAction.bindingId get() = binding
val ProximityAction.dispatched get() = dirty

val ProximityRuntimeState.status get() = phase
val ProximityRuntimeState.stamp get() = revision
val ProximityRuntimeState.motion get() = motionAvailable
val ProximityRuntimeState.zone get() = source
val ProximityRuntimeState.inRange get() = blockReason
val ProximityRuntimeState.sampleCount get() = samples
val ProximityRuntimeState.signal get() = filteredRssi
val ProximityRuntimeState.updatedAt get() = coverageMs
val ProximityRuntimeState.runState get() = invalidation
val ProximityRuntimeState.attempts get() = recentSteps
val ProximityRuntimeState.trigger get() = invalidation

val DoorCommandResult.finalState get() = outcome

object ProximityCommands {
    suspend fun send(service: DigitalKeyService, config: CommandRequest, requestId: Long, action: ProximityAction) =
        DigitalKeyFetchJob(service, config, requestId, action)()
}

/** The loop's command job: the monitor's request [request], sent under the settings [config] the loop read. */
internal suspend fun runProximityCommand(session: SessionEnv, config: CommandRequest, request: ProximityAction) =
    ProximityCommandLambda(session, config, request).run()

fun parseRangeConfig(name: String?, fallback: RangeConfig) = parseProximityLevel(name, fallback)

fun EventLogger.logError(stage: ConnectionStage, error: Exception, durationMs: Long?) = logFailure(stage, error, durationMs)

/** One proximity line of the loop, with the fields it names. */
fun EventLogger.log(
    type: ConnectionStage,
    status: RequestStatus,
    action: LockAction? = null,
    sampleCount: Int? = null,
    signal: Int? = null,
    unlockLevel: RangeConfig? = null,
    lockLevel: RangeConfig? = null,
    zone: SignalSource? = null,
    proximityStatus: ProximityStatus? = null,
    updatedAt: Long? = null,
    runState: Invalidation? = null,
    motion: Boolean? = null,
    observeOnly: Boolean? = null,
    stamp: Long? = null,
    phase: ProximityStatus? = null,
    attempts: Int? = null,
    inRange: BlockReason? = null,
) = EventLogger.writeEvent(
    this, type, status, null, null, null, null, action, sampleCount, null, null, null, null, null, null, null, null, signal,
    unlockLevel, lockLevel, zone, proximityStatus ?: phase, updatedAt, runState, null, observeOnly, stamp, null, inRange,
    attempts, motion, 0,
)
