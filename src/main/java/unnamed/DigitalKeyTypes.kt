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
enum class KeyWriteResult { NotSent, Written, VehicleAccepted, VehicleRejected, Unknown }

/** Why the proximity monitor dropped its pending request. */
enum class ProximityTrigger { Manual, Binding, Connection }

/** A signal range around the car: inside it while the signal is at least [rssi] dBm. */
enum class ProximityLevel(@JvmField val label: String, @JvmField val rssi: Int) {
    Near("近", -60),
    Medium("中", -70),
    Far("远", -80),
}

fun parseProximityLevel(name: String?, fallback: ProximityLevel): ProximityLevel =
    ProximityLevel.entries.firstOrNull { it.name == name } ?: fallback

enum class SignalSource { Connection, Broadcast }

enum class BlockReason { Disabled, NoSignal, None }

enum class RssiStatus { Ready, Failed, ListenerBusy, SdkUnavailable, Timeout }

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
data class DigitalKeyProximityConfig(
    @JvmField val enabled: Boolean,
    @JvmField val unlockLevel: ProximityLevel,
    @JvmField val binding: String,
    @JvmField val walking: Boolean,
    @JvmField val observe: Boolean,
    @JvmField val lockLevel: ProximityLevel,
) {
    /** Bound to a vehicle, with the lock range reaching farther than the unlock range. */
    fun isConfigured() = binding.isNotBlank() && lockLevel.rssi < unlockLevel.rssi
}

/** The outcome of one door command over the BLE key. */
data class DoorCommandResult(
    val lock: Boolean,
    val origin: EntryPoint,
    val outcome: KeyWriteResult,
    val key: String,
    val link: Long,
    val requestId: Long,
    val elapsedMs: Long,
    val length: Int,
)

/** A secure link came up for [key] on link [generation]. */
class KeyReadyEvent(val key: String, val generation: Long, val timestamp: Long)

/** The last connection attempt the reconnect loop reused. */
class ConnectionReuseState(var reusedTarget: String? = null, var lastReuseAt: Long = 0L)

/** The one running connection attempt, shared by callers of the same session and generation. */
class KnownPeerConnectionCache(val scope: CoroutineScope) {
    var key: String? = null
    var deferred: Deferred<*>? = null

    fun clear() = synchronized(this) {
        deferred?.cancel()
        deferred = null
        key = null
    }
}

/** A car's answer to a door command: its status byte and the rest. */
data class CommandResponse(val status: Int, val body: List<Byte>)

fun parseCommandResponse(bytes: ByteArray): CommandResponse? =
    if (bytes.isEmpty()) null else CommandResponse(bytes[0].toInt() and 0xff, bytes.drop(1))

/** The car's answers to lock and unlock, learnt on site, against which commands are checked. */
class CommandExpectationStore(context: Context) {
    val prefs = context.applicationContext.getSharedPreferences("digital-key-command-expectation-v1", 0)

    fun keyFor(key: String) = "expect/$key"

    fun expectedResponse(key: String, lock: Boolean): CommandResponse? =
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
) = EventLogger.writeEvent(
    this, stage, status, null, durationMs, bleState, null, door, count, permissionsGranted, bluetoothOn,
    locationOn, networkReady, null, null, entryPoint, communicationMode, rssi, null, null, null, proximityPhase,
    null, null, commandOutcome, observeOnly, null, null, null, null, null, 0,
)
