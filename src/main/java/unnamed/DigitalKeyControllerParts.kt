package unnamed

import android.os.SystemClock
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.OfficialDigitalKeySession
import com.dream.pan3car.Pan3Repository
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

// The names DigitalKeyController gives the classes that hold the digital key's parts.
typealias AustralianDigitalKeyState = DigitalKeyUiState
typealias JwtBleConnectionState = ConnectionState2
typealias DoorCommand = LockAction
typealias DoorState = DoorLockState
typealias DoorStateRecord = DoorStateModel
typealias CommandOrigin = EntryPoint
typealias ProximityCommandOrigin = ProximityAction
typealias CommandObserver = () -> Unit
typealias DigitalKeyEvent = ConnectionStage
typealias DigitalKeyEventStatus = RequestStatus
typealias DigitalKeyLogger = EventLogger
typealias DigitalKeyTransport = DigitalKeyApi
typealias OfficialDigitalKeyBleManager = DigitalKeyManager
typealias DigitalKeyProximityPhase = ProximityStatus
typealias DigitalKeyProximitySummary = ProximityRuntimeState
typealias SessionRefreshResult = SessionResult

fun AustralianDigitalKeyState(
    hasSession: Boolean = false,
    vehicles: List<*> = emptyList<Any>(),
    selectedVin: String = "",
    message: String? = null,
    lastDoorState: DoorStateModel? = null,
) = DigitalKeyUiState(hasSession, vehicles, selectedVin, message, lastDoorState, (if (message == null) 64 else 0) or (if (lastDoorState == null) 512 else 0))

val DigitalKeyUiState.ready get() = prepared
val DigitalKeyUiState.connectionState get() = connection

var DigitalKeyManager.connectionListener
    get() = stateStore
    set(value) { stateStore = value }
var DigitalKeyManager.resultListener
    get() = sessionCallback
    set(value) { sessionCallback = value }
val DigitalKeyManager.link get() = carScanner
suspend fun DigitalKeyManager.connect(vin: String) = connectAndStart(vin)
suspend fun DigitalKeyManager.provision(session: OfficialDigitalKeySession, vin: String, forceKeyUpdate: Boolean) = activate(session, vin, forceKeyUpdate)
suspend fun DigitalKeyManager.sendCommand(vin: String, action: LockAction) = operateCar(vin, action)
fun DigitalKeyManager.release() = clear()
fun DigitalKeyManager.connectionState() = getConnectionState()
fun DigitalKeyManager.connectedVin() = getConnectedCar()
fun DigitalKeyManager.peerAddress(vin: String) = getHistoryCarMac(vin)

fun DigitalKeyApi.credentials() = authHeaders()
suspend fun DigitalKeyApi.fetchVehicles(session: OfficialDigitalKeySession) = getVehicleList(session).vehicles


fun requireConnectedTo(state: ConnectionState2, connectedVin: String?, vin: String) = requireSecureConnection(state, connectedVin, vin)

/** The session DigitalKeyApi sends its calls with: the controller's. */
class TransportCallback(private val controller: DigitalKeyController, variant: Int) : SessionStore2 {
    override val state = object : KeySessionState {
        override val session get() = controller.session
    }

    override fun current() = controller.session
}

/**
 * Variant 1: the link state the SDK reports (the manager's listener); the selected vehicle's
 * state goes to the card, and a secure link signals that the key is ready. Variants 0 and 2: the
 * key server's session loader refreshed the Pan3 login, whose secret the controller takes over.
 */
internal class ControllerCallback(private val controller: DigitalKeyController, private val variant: Int) :
    (String, ConnectionState2) -> Unit, () -> Unit {
    override fun invoke(vin: String, connection: ConnectionState2) {
        if (vin != controller.uiState.value.selectedVin) return
        controller.state.update { it.copy(connection = connection) }
        if (connection == ConnectionState2.Secure) {
            controller.readyEvents.trySend(KeyReadyEvent(controller.sessionKey(), controller.linkGeneration, SystemClock.elapsedRealtime()))
        }
    }

    override fun invoke() {
        Pan3Repository.getInstance(controller.context).currentSessionSecret()?.let { controller.sessionSecret = it }
    }
}

/** A status report of the car over the BLE link. */
internal class ControllerListener(private val controller: DigitalKeyController, variant: Int) : () -> Unit {
    override fun invoke() = controller.logger.writeEvent(ConnectionStage.DoorState, RequestStatus.Changed)
}

/** Loads the key server's session for the Pan3 login of [provider]. */
internal class SessionLoadTask(private val provider: Pan3Repository, unused: Any?, variant: Int) :
    suspend (DigitalKeyApi, OfficialDigitalKeySession?, () -> Unit) -> SessionResult {
    override suspend fun invoke(client: DigitalKeyApi, session: OfficialDigitalKeySession?, onRefresh: () -> Unit) =
        provider.runWithDigitalKey(client, session, onRefresh) as SessionResult
}

/** One connection attempt to [vin] for the controller's generation [generation]. */
internal class ConnectTask(private val controller: DigitalKeyController, private val generation: Long, private val vin: String, unused: Any?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        if (generation != controller.connectionCount) error("连接或车辆已变化")
        controller.connectSecure(vin)
    }
}

/** Variant 2 runs a connection attempt; variant 4 waits for one. */
internal class TaskRelay(private val target: Any, unused: Any?, private val variant: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (variant == 2) (target as suspend () -> Unit)() else (target as Deferred<*>).await()
}

/** A door command of runDoorCommand, refused when the link or vehicle changed while it waited. */
internal class DoorCommandTask(
    private val controller: DigitalKeyController, private val vin: String, private val lock: Boolean,
    private val result: Ref.ObjectRef<DoorCommandResult>, private val generation: Long, private val key: String,
    private val link: Long, unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (generation != controller.connectionCount || key != controller.sessionKey() || link != controller.linkGeneration) {
            error("连接或车辆已变化")
        }
        result.element = controller.executeDoorCommand(vin, lock, EntryPoint.Home, 0L) { }
    }
}

/** A door command whose start [observer] hears of. */
internal class ObservedDoorCommandTask(
    private val controller: DigitalKeyController, private val vin: String, private val result: Ref.ObjectRef<DoorCommandResult>,
    private val lock: Boolean, private val origin: EntryPoint, private val requestId: Long, private val observer: () -> Unit, unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        result.element = controller.executeDoorCommand(vin, lock, origin, requestId, observer)
    }
}

/** Sends the proximity monitor's request [action] once settings, binding, session and link still hold (proximityUnlock). */
internal class ProximityCommandTask(
    private val controller: DigitalKeyController, private val config: DigitalKeyProximityConfig, private val requestId: Long,
    private val action: ProximityAction, private val result: Ref.ObjectRef<Any>, unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        result.element = controller.proximityUnlock(config, requestId, action)
    }
}

/** An operation the card started, while this binding and vehicle last. */
internal class OperationTask(
    private val controller: DigitalKeyController, private val event: ConnectionStage, private val generation: Long,
    private val key: String, private val block: suspend () -> Unit, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (key == controller.sessionKey()) controller.runOperation(event, generation, controller.uiState.value.message, block)
    }
}


// The names DigitalKeyManager gives its parts.
typealias ConnectCarCallback = DigitalKeyConnectCallback
typealias OperateCarCallback = KppOperationCallback

object EventLoggerProvider {
    fun get(context: android.content.Context): EventLogger = EventLogger.install(context)
}

fun EventLogger.writeFailure(stage: ConnectionStage, error: Exception, durationMs: Long?) = logFailure(stage, error, durationMs)
suspend fun DigitalKeyApi.fetchTrustedRoots() = fetchRootCertificates()

// The names the service's loop, the card's operations and the SDK requests give these parts.
typealias EventType = ConnectionStage
typealias ActionStatus = RequestStatus


val DigitalKeyController.retryTracker get() = reuseState
val DigitalKeyController.telemetry get() = logger
val DigitalKeyUiState.session get() = selectedVin
val DigitalKeyUiState.keyReady get() = prepared
val DigitalKeyUiState.statusText: String? get() = message
fun DigitalKeyController.currentAddress() = sessionKey()
fun DigitalKeyController.applyAccountSecret(repository: Pan3Repository, requestConnection: Boolean) = bindSession(repository, false)
suspend fun DigitalKeyController.connect(requestScreenOn: Boolean, showFailure: Boolean) = connectAndReport()
suspend fun DigitalKeyController.prepareDigitalKey() = prepareLocalKey()
suspend fun DigitalKeyController.refreshSession() = fetchSession()
suspend fun DigitalKeyController.syncVehicles() = refreshVehicles()
suspend fun <T> DigitalKeyController.withMutex(block: suspend () -> T) = mutex.withLock { block() }
fun EventLogger.log(eventType: ConnectionStage, status: RequestStatus, durationMillis: Long? = null) =
    writeEvent(eventType, status, durationMs = durationMillis)
fun EventLogger.logFailure(eventType: ConnectionStage, error: Exception, durationMillis: Long?, unused: Unit = Unit) =
    logFailure(eventType, error, durationMillis)

val DigitalKeyManager.apiClient get() = rootCertCache
val DigitalKeyManager.client get() = rootCertCache
val DigitalKeyManager.defaultUploadResult get() = selectedCar
suspend fun DigitalKeyManager.loadRootCas(forceRemote: Boolean) = loadTrustedRoots(forceRemote)
suspend fun DigitalKeyApi.fetchRootCa(csr: String) = applyForCertificate(csr)
suspend fun DigitalKeyApi.fetchDkIdList(certificateSerial: String) = listDigitalKeyIds(certificateSerial)
suspend fun DigitalKeyApi.fetchCalibrationData(unitType: String) = getVehicleCode(unitType)

// The names Pan3Repository gives these parts.
typealias DigitalKeyEventPhase = RequestStatus
typealias DigitalKeyCallback = () -> Unit
typealias OfficialDigitalKeyClient = DigitalKeyApi

fun DigitalKeyCallback.onUpdate(secret: com.dream.pan3car.Pan3SessionSecret) = invoke()

var ConnectionReuseState.lastKey
    get() = reusedTarget
    set(value) { reusedTarget = value }
var ConnectionReuseState.lastAtMs
    get() = lastReuseAt
    set(value) { lastReuseAt = value }

/** The digital key service's notification, 713. */
class DigitalKeyNotification(private val context: android.content.Context) {
    fun cancel() = context.getSystemService(android.app.NotificationManager::class.java)?.cancel(713)
}

/**
 * The SDK calls of a door command (18: continueOperateCar with a LockAction), of login (19, with
 * the key server's session) and of the trusted roots (20), started with the caller's success and
 * failure functions; UiContentLambda's cases 18 to 20 make the same three calls.
 */
class ManagerAction(private val variant: Int, private val manager: DigitalKeyManager, private val arg: Any) :
    (() -> Unit, (KPPException) -> Unit) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(onSuccess: () -> Unit, onFailure: (KPPException) -> Unit) = when (variant) {
        18 -> manager.kppManager().continueOperateCar(
            manager.context, java.util.Arrays.copyOf((arg as LockAction).command, 2), DigitalKeyContinueCallback(onSuccess, onFailure),
        )
        19 -> (arg as OfficialDigitalKeySession).let {
            manager.kppManager().login(manager.context, it.userId, it.mobile, LoginCallbackAdapter(onSuccess, onFailure))
        }
        else -> manager.kppManager().setTrustedCertList(
            (arg as List<String>).toTypedArray(), TrustedCertListCallbackAdapter(onSuccess, onFailure),
        )
    }
}

// The names the RSSI bridge's client gives its parts.
typealias PendingRead = kotlinx.coroutines.CancellableContinuation<Int?>
typealias RssiState = RssiStatus

/** The RSSI bridge's messenger, handed over by [MessengerConnection] to the read waiting for it. */
class ServiceCallback<T>(active: Boolean) {
    private val result = kotlinx.coroutines.CompletableDeferred<T>()

    /** A callback made without a parent job has none to attach. */
    fun attachParent(parent: kotlinx.coroutines.Job?) = Unit
    fun onMessengerConnected(value: T) = result.complete(value)
    suspend fun await() = result.await()
    fun cancel(cause: kotlinx.coroutines.CancellationException?) = result.cancel(cause)
}

fun KppSdkActions.onStatus(status: RssiStatus, reason: Int?) = invoke(status, reason)

var RssiBridgeClient.pendingContinuation
    get() = pendingRead
    set(value) { pendingRead = value }
var RssiBridgeClient.pendingRequestId
    get() = activeRequestId
    set(value) { activeRequestId = value }

fun RssiBridgeClient.finishRequest(status: RssiStatus, reason: Int?) = reportStatus(status, reason)
