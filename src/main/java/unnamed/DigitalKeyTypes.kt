package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** A door command of the digital key: the two bytes KPPManager.operateCar sends to the car. */
enum class LockAction(@JvmField val command: ByteArray) {
    Lock(byteArrayOf(0, 1)),
    Unlock(byteArrayOf(0, 2)),
}

/** What became of a door command sent to the car. */
enum class CommandState { NotSent, Written, VehicleAccepted, VehicleRejected, Unknown }
typealias KeyWriteResult = CommandState

/** Why the proximity monitor dropped its pending request; Stopped: the service's loop stopped the monitor. */
enum class Invalidation { Manual, Binding, Connection, Stopped }
typealias ProximityTrigger = Invalidation

/** A signal range around the car: inside it while the signal is at least [rssi] dBm. */
enum class RangeConfig(@JvmField val label: String, @JvmField val rssi: Int) {
    Near("近", -60),
    Medium("中", -70),
    Far("远", -80);

    /** The name the range pickers (RangeSelectionHandler) match a choice by. */
    @JvmField val key = label

    companion object {
        /** The ranges in picker order (the auto door lock panel's name). */
        @JvmField val all = EntryList(entries)
    }
}
typealias ProximityLevel = RangeConfig

fun parseProximityLevel(name: String?, fallback: RangeConfig): RangeConfig =
    RangeConfig.entries.firstOrNull { it.name == name } ?: fallback

object ErrorLogger {
    @JvmStatic
    fun findByName(name: String?, fallback: RangeConfig) = parseProximityLevel(name, fallback)
}

enum class SignalSource { Connection, Broadcast }

enum class BlockReason(@JvmField val text: String) { Disabled("自动门锁未开启。"), NoSignal("暂无可靠蓝牙信号，自动门锁暂停。"), None("自动门锁正在监测。") }

enum class RssiStatus {
    Ready, Failed, ListenerBusy, SdkUnavailable, Timeout;

    companion object {
        @JvmField
        val VALUES = entries
    }
}

enum class DoorLockState { Unknown, Locked, Unlocked }

enum class DoorStateSource { Command, Bluetooth, Network }

/** The door state last known for a vehicle, with where it came from. */
data class DoorStateModel @JvmOverloads constructor(
    @JvmField val lockState: DoorLockState = DoorLockState.Unknown,
    @JvmField val source: DoorStateSource = DoorStateSource.Command,
    @JvmField val updatedAtMs: Long = 0L,
    @JvmField val confirmed: Boolean = false,
    @JvmField val sessionId: Long = 0L,
)

/** The door states that recordDoorState keeps per account and vehicle. */
class LastDoorStateStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("last-door-state-v1", 0)

    fun load(generation: Long, account: String, vin: String): DoorStateModel {
        val key = vehicleKey(account, vin)
        val state = DoorLockState.entries.firstOrNull { it.name == prefs.getString(key, null) }
            ?: return DoorStateModel(sessionId = generation)
        val source = DoorStateSource.entries.firstOrNull { it.name == prefs.getString("$key-source", null) }
            ?: DoorStateSource.Command
        return DoorStateModel(state, source, prefs.getLong("$key-time", 0L), false, generation)
    }
}

fun vehicleKey(account: String, vin: String) = "$account/$vin"

/** Auto door lock by proximity: the settings the user chose for the bound vehicle. */
data class CommandRequest(
    @JvmField val enabled: Boolean,
    @JvmField val unlockLevel: RangeConfig,
    @JvmField val binding: String,
    @JvmField val walking: Boolean,
    @JvmField val observe: Boolean,
    @JvmField val lockLevel: RangeConfig,
) : LockStatus(unlockLevel, lockLevel, walking, observe, enabled) {
    /** Bound to a vehicle, with the lock range reaching farther than the unlock range. */
    fun isConfigured() = binding.isNotBlank() && lockLevel.rssi < unlockLevel.rssi

    /** The lock range reaches farther than the unlock range (RangeSelectionHandler's check). */
    fun isValid() = isLockAvailable()

    companion object {
        /** copy() as Java calls it: each set bit of [mask] keeps that field of [request]. */
        @JvmStatic
        fun copy(request: CommandRequest, enabled: Boolean, unlockLevel: RangeConfig?, binding: String?, walking: Boolean, observe: Boolean, lockLevel: RangeConfig?, mask: Int) =
            CommandRequest(
                if (mask and 1 != 0) request.enabled else enabled,
                if (mask and 2 != 0) request.unlockLevel else unlockLevel!!,
                if (mask and 4 != 0) request.binding else binding!!,
                if (mask and 8 != 0) request.walking else walking,
                if (mask and 16 != 0) request.observe else observe,
                if (mask and 32 != 0) request.lockLevel else lockLevel!!,
            )
    }
}
typealias DigitalKeyProximityConfig = CommandRequest

/** The outcome of one door command over the BLE key. */
typealias DoorCommandResult = DoorOperationReceipt
typealias CommandResponse = DoorCommandResult

/** A secure link came up for [key] on link [generation]. */
class KeyReadyEvent(val key: String, val generation: Long, val timestamp: Long)

class ConnectionAttempt(val address: String, val generation: Long, val timestamp: Long)

/** The last connection attempt that a caller joined instead of starting another. */
class ConnectionReuseState(var reusedTarget: ConnectionAttempt? = null, var lastReuseAt: Long = 0L) {
    val lastAttempt get() = reusedTarget
}

/** The one running connection attempt, shared by callers of the same session and generation. */
class KnownPeerConnectionCache(val scope: CoroutineScope) {
    var key: String? = null
    var deferred: Deferred<*>? = null

    fun invalidate() = clear()

    fun clear() = synchronized(this) {
        deferred?.cancel()
        deferred = null
        key = null
    }
}

/** A car's answer to a door command: its status byte and the rest. */
data class VehicleReply(val status: Int, val body: List<Byte>)

fun parseCommandResponse(bytes: ByteArray): VehicleReply? =
    if (bytes.isEmpty()) null else VehicleReply(bytes[0].toInt() and 0xff, bytes.drop(1))

/** The car's answers to lock and unlock, learnt on site, against which commands are checked. */
class CommandExpectationStore(context: Context) {
    val prefs = context.applicationContext.getSharedPreferences("digital-key-command-expectation-v1", 0)

    fun keyFor(key: String) = "expect/$key"

    fun expectedResponse(key: String, lock: Boolean): VehicleReply? =
        prefs.getString(keyFor(key) + if (lock) "-lock" else "-unlock", null)
            ?.chunked(2)?.map { it.toInt(16).toByte() }?.toByteArray()?.let(::parseCommandResponse)
}

/** A validated network, which the key server needs. */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
    return manager.getNetworkCapabilities(manager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
}

fun requireSecureConnection(state: ConnectionState2, connectedVin: String?, vin: String) {
    if (state != ConnectionState2.Secure || connectedVin != vin) error("数字钥匙未与当前车辆建立安全连接")
}

/** EventLogger.writeEvent with the fields a caller names; the others stay out of the line. */
fun EventLogger.writeEvent(
    stage: ConnectionStage,
    status: RequestStatus,
    durationMs: Long? = null,
    bleState: com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface.State? = null,
    count: Int? = null,
    permissionsGranted: Boolean? = null,
    bluetoothOn: Boolean? = null,
    locationOn: Boolean? = null,
    networkReady: Boolean? = null,
    entryPoint: EntryPoint? = null,
    communicationMode: ConnectivityType? = null,
    door: LockAction? = null,
    commandOutcome: KeyWriteResult? = null,
    rssi: Int? = null,
    proximityPhase: ProximityStatus? = null,
    observeOnly: Boolean? = null,
    rootCount: Int? = count,
    @Suppress("UNUSED_PARAMETER") autoConnect: Boolean? = null,
    latencyMs: Long? = null,
    lockAction: LockAction? = null,
    connectivity: ConnectivityType? = null,
    commandState: KeyWriteResult? = null,
    sequence: Long? = null,
) = EventLogger.writeEvent(
    this, stage, status, null, durationMs ?: latencyMs, bleState, null, door ?: lockAction, rootCount, permissionsGranted, bluetoothOn,
    locationOn, networkReady, null, null, entryPoint, communicationMode ?: connectivity, rssi, null, null, null, proximityPhase,
    null, null, commandOutcome ?: commandState, observeOnly, sequence, null, null, null, null, 0,
)

/** DigitalKeyUiState with the named fields changed (the controller names some fields otherwise). */
fun DigitalKeyUiState.copy(
    signedIn: Boolean = this.signedIn,
    vehicles: List<Any?> = this.vehicles,
    selectedVin: String = this.selectedVin,
    prepared: Boolean = this.prepared,
    connection: ConnectionState2 = this.connection,
    busy: Boolean = this.busy,
    message: String = this.message,
    error: String? = this.error,
    loginExpired: Boolean = this.loginExpired,
    doorState: DoorStateModel = this.doorState,
    hasSession: Boolean = signedIn,
    ready: Boolean = prepared,
    connectionState: ConnectionState2 = connection,
    operationInFlight: Boolean = busy,
    errorMessage: String? = error,
    lastDoorState: DoorStateModel = doorState,
    @Suppress("UNUSED_PARAMETER") vehicleRefreshing: Boolean = false,
) = DigitalKeyUiState(hasSession, vehicles, selectedVin, ready, connectionState, operationInFlight, message, errorMessage, loginExpired, lastDoorState)
