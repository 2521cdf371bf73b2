/*
 * Drives a vendor digital-key SDK through account activation, a timed Bluetooth connection to one
 * car, car commands and teardown, and records each stage in an event log. activate must finish for
 * a VIN before connectAndStart or operateCar accept it, because only activate sets loggedIn and
 * both checks depend on it and on selectedCar. awaitSdk turns each callback-style SDK call into a
 * suspending call, and runTimedStage adds a timeout and logging around it. Two counters stop stale
 * work. generation is bumped by clear and silences coroutines started before it. connectionEpoch
 * is bumped by every connect and disconnect, so a waiting connect can detect that it was
 * superseded.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import android.util.AtomicFile
import com.dream.pan3car.OfficialDigitalKeySession
import com.fennetix.kppsdkv2.digitalkey.KPPManager
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import unnamed.ConnectionState2 as ConnectionState
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DigitalKeyManager(
    @JvmField val context: Context,
    val rootCertCache: DigitalKeyApi,
) {
    val carScanner = RssiBridgeClient(context, KppSdkActions(this, 0))
    /**
     * Lazy, so KPPManager.getInstance is not called until the first kppManager() call.
     */
    val kppManagerHolder = lazy { KPPManager.getInstance() }
    /**
     * This is a var because clear cancels this scope and installs a fresh one. Main.immediate runs
     * launched work on the main thread, and starts it at once when the caller is already there.
     */
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds one root per line. Writes go through startWrite and finishWrite, so a failed write
     * leaves the previous contents in place.
     */
    val trustedRootsFile = AtomicFile(File(context.noBackupFilesDir, "digital-key-trusted-roots"))
    @JvmField val eventLogger = EventLoggerProvider.get(context)
    var sessionCallback: () -> Unit = { }
    /**
     * Receives Secure only after connectAndStart has re-verified the connection, and Disconnected
     * when disconnect runs while logged in.
     */
    var stateStore: (String, ConnectionState) -> Unit = { _, _ -> }
    /**
     * The user of the last activate. A different user arriving in activate triggers clear first.
     */
    var userId: String? = null
    @Volatile var selectedCar: String? = null
    /**
     * Incremented only by clear. Work captures it at launch and gives up when it no longer
     * matches.
     */
    @Volatile @JvmField var generation: Long = 0
    /**
     * Becomes true only at the very end of a successful activate. Until then the connection
     * queries report Disconnected and null.
     */
    @Volatile var loggedIn: Boolean = false
    var bleInitialized: Boolean = false
    var sdkInitialized: Boolean = false
    /**
     * Records that a connection is wanted: set by connectAndStart and cleared by disconnect.
     * Connection state is reported only while it is true.
     */
    @Volatile @JvmField var carConnected: Boolean = false
    @Volatile @JvmField var connectionEpoch: Long = 0
    /**
     * The wait of the current connectAndStart. disconnect cancels it, which ends that wait early.
     */
    @Volatile var pendingConnection: CompletableDeferred<Unit>? = null
    /**
     * Set before the sync launch in connectAndStart, so the sync runs at most once until clear
     * resets the flag.
     */
    @Volatile @JvmField var scanStarted: Boolean = false
    var connectStartTime: Long = 0L

    fun notifyStateChange(task: suspend () -> Unit, onFailure: Consumer<KPPException>) {
        // An SDK request the app answers: its failure goes back to the SDK, unless clear() bumped
        // the generation after this call.
        val gen = generation
        scope.launch {
            try {
                task()
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope, for example after clear, ends quietly and is
                // not reported to the SDK as a failure.
                throw e
            } catch (e: Exception) {
                // Any other error becomes a KPPException with code -1, carrying the error's
                // message or the fixed text when the message is null.
                if (generation == gen) onFailure.accept(e as? KPPException ?: KPPException(-1, e.message ?: "数字钥匙请求失败"))
            }
        }
    }

    /** Waits for one SDK call that [action] starts with its success and failure functions. */
    suspend fun awaitSdk(action: (() -> Unit, (KPPException) -> Unit) -> Any?) =
        suspendCancellableCoroutine<Unit> { continuation ->
            action({ if (continuation.isActive) continuation.resume(Unit) }) { error ->
                if (continuation.isActive) continuation.resumeWithException(error)
            }
        }

    /** Runs one SDK call as a timed stage. */
    suspend fun runTransaction(stage: ConnectionStage, timeoutMs: Long, action: (() -> Unit, (KPPException) -> Unit) -> Any?) =
        runTimedStage(stage, timeoutMs) { awaitSdk(action) }

    // The SDK steps of activate, each a callback call that KppSdkActions or ManagerAction makes.
    private suspend fun KPPManager.initSDK(context: Context) = awaitSdk(KppSdkActions(this@DigitalKeyManager, 3))
    /**
     * Like initSDK, authenticate and the other steps here, login ignores its context argument.
     * Only login and setTrustedRootCerts pass data into their action: the session and the roots.
     */
    private suspend fun KPPManager.login(context: Context, session: OfficialDigitalKeySession) =
        awaitSdk(ManagerAction(19, this@DigitalKeyManager, session))
    private suspend fun KPPManager.setTrustedRootCerts(roots: List<String>) = awaitSdk(ManagerAction(20, this@DigitalKeyManager, roots))
    private suspend fun KPPManager.authenticate(context: Context) = awaitSdk(KppSdkActions(this@DigitalKeyManager, 4))
    private suspend fun KPPManager.updateDKList(context: Context) = awaitSdk(KppSdkActions(this@DigitalKeyManager, 5))
    private suspend fun KPPManager.downloadCalibrationData(context: Context) = awaitSdk(KppSdkActions(this@DigitalKeyManager, 1))
    private suspend fun KPPManager.initBle(context: Context) = awaitSdk(KppSdkActions(this@DigitalKeyManager, 2))

    /** Runs one SDK step under a timeout and records its start, duration and failure. */
    /** The logged, timed stage under the name its resumed frame (SuspendContinuation2) calls it by. */
    suspend fun runLoggedWithTimeout(stage: ConnectionStage, timeoutMs: Long, block: suspend CoroutineScope.() -> Unit) =
        runTimedStage(stage, timeoutMs, block)

    /**
     * Logs Started, then runs block under withTimeout and logs Success with the elapsed
     * nanoseconds divided down to milliseconds; 2,500,000,000 ns is logged as 2500 ms. Any
     * exception, including the TimeoutCancellationException from an expired timeout and any outer
     * cancellation, is logged through writeFailure with the time so far and then rethrown.
     */
    suspend fun runTimedStage(stage: ConnectionStage, timeoutMs: Long, block: suspend CoroutineScope.() -> Unit) {
        val startNanos = System.nanoTime()
        eventLogger.writeEvent(
            stage = stage,
            status = RequestStatus.Started,
        )
        try {
            withTimeout(timeoutMs) { block() }
            eventLogger.writeEvent(
                stage = stage,
                status = RequestStatus.Success,
                durationMs = (System.nanoTime() - startNanos) / 1_000_000L,
            )
        } catch (e: Exception) {
            eventLogger.writeFailure(stage, e, (System.nanoTime() - startNanos) / 1_000_000L)
            throw e
        }
    }

    /**
     * The ABI and page-size checks throw before anything is logged. Permission results are logged
     * first and enforced afterwards. Bluetooth, location and network are only recorded, never
     * enforced.
     */
    fun checkDeviceRequirements() {
        if (Build.SUPPORTED_ABIS.none { it == "arm64-v8a" || it == "armeabi-v7a" }) {
            error("当前 SDK 仅支持 ARM 手机")
        }
        // The page size must be exactly 4096 bytes, so a phone with 16384-byte pages throws here.
        if (Os.sysconf(OsConstants._SC_PAGESIZE) != 4096L) {
            error("当前 SDK 尚不支持 16 KB 内存页手机")
        }

        val requiredPermissions = buildList {
            // From Android 12 onward, both Bluetooth runtime permissions are required alongside
            // fine location. Earlier versions check location only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val permissionsGranted = requiredPermissions.all {
            ObjectsUtil.checkPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        val requestStatus = if (permissionsGranted) RequestStatus.Success else RequestStatus.PreconditionFailed

        // runCatching together with the safe calls makes a missing service or a thrown exception
        // log null instead of failing the check.
        val bluetoothOn = runCatching {
            context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled
        }.getOrNull()
        val locationOn = runCatching {
            context.getSystemService(LocationManager::class.java)?.isLocationEnabled
        }.getOrNull()
        val networkReady = runCatching {
            isNetworkAvailable()
        }.getOrNull()
        eventLogger.writeEvent(
            stage = ConnectionStage.Compatibility,
            status = requestStatus,
            permissionsGranted = permissionsGranted,
            bluetoothOn = bluetoothOn,
            locationOn = locationOn,
            networkReady = networkReady,
        )
        if (!permissionsGranted) {
            error("请授予附近设备和精确定位权限")
        }
    }

    suspend fun connectAndStart(vin: String) {
        if (!loggedIn || vin != selectedCar) error("请先准备当前车辆的数字钥匙")
        checkDeviceRequirements()
        // Returns early when already secure to this VIN, leaving the epoch and any pending wait of
        // an earlier call untouched.
        if (getConnectionState() == ConnectionState.Secure && getConnectedCar() == vin) return
        carConnected = true
        // A new epoch makes any earlier wait, or a callback holding the old value, see a mismatch.
        connectionEpoch += 1
        val epoch = connectionEpoch
        val pending = CompletableDeferred<Unit>()
        pendingConnection = pending
        // elapsedRealtime is monotonic, so wall-clock changes during the wait do not distort the
        // elapsed check.
        val startedAt = SystemClock.elapsedRealtime()
        connectStartTime = startedAt
        try {
            try {
                kppManager().setAutoConnect(true)
                eventLogger.writeEvent(
                    stage = ConnectionStage.BleStart,
                    status = RequestStatus.Started,
                    bleState = kppManager().bleState,
                )
                // A false return from startBle ends the call here. The finally block still
                // releases pendingConnection.
                if (!kppManager().startBle()) throw IllegalStateException("无法启动数字钥匙蓝牙，请检查蓝牙和定位开关")
                eventLogger.writeEvent(
                    stage = ConnectionStage.BleStart,
                    status = RequestStatus.Success,
                )
                // The sync is launched only when a validated network exists. It is also skipped if
                // clear runs before the coroutine starts.
                if (isNetworkAvailable() && !scanStarted) {
                    scanStarted = true
                    val gen = generation
                    scope.launch {
                        // The car's pre-executed instructions are synced once a connection starts.
                        if (generation == gen) runCatching { DelayedConnectionCommand(this@DigitalKeyManager, 0L, 0)() }
                    }
                }
                // Checked again after startBle, because the car may already be secure. In that
                // case connectCar is never called.
                if (getConnectionState() == ConnectionState.Secure && getConnectedCar() == vin) {
                    pending.complete(Unit)
                }
                if (!pending.isCompleted) {
                    eventLogger.writeEvent(
                        stage = ConnectionStage.ConnectCar,
                        status = RequestStatus.Started,
                    )
                    // pending is handed to the callback together with the epoch, VIN and start
                    // time. This method resumes only when pending completes, when disconnect
                    // cancels it, or after 60 s.
                    kppManager().connectCar(vin, ConnectCarCallback(this, epoch, vin, startedAt, pending))
                }
                withTimeout(60_000L) { pending.await() }

                val elapsed = SystemClock.elapsedRealtime() - startedAt
                // Guards against clock drift between the coroutine timer and elapsedRealtime. If
                // the wait ends on time but the reading here is 60,020 ms, the call still fails.
                if (elapsed !in 0L..60_000L) {
                    throw IllegalStateException("连接已超过本次等待上限")
                }
                // A disconnect or a newer connect during the wait changes carConnected or the
                // epoch. This call then fails even though pending completed.
                if (!carConnected || connectionEpoch != epoch ||
                    getConnectionState() != ConnectionState.Secure || getConnectedCar() != vin
                ) {
                    throw IllegalStateException("安全连接已变化")
                }
                stateStore(vin, ConnectionState.Secure)
                eventLogger.writeEvent(
                    stage = ConnectionStage.SecureSession,
                    status = RequestStatus.Success,
                    durationMs = SystemClock.elapsedRealtime() - startedAt,
                )
            } catch (e: TimeoutCancellationException) {
                // The timeout is logged with the current BLE state and rethrown as an ordinary
                // IllegalStateException. Callers therefore do not receive a cancellation-type
                // exception.
                eventLogger.writeEvent(
                    stage = ConnectionStage.SecureSession,
                    status = RequestStatus.Timeout,
                    bleState = kppManager().bleState,
                )
                throw IllegalStateException("数字钥匙连接超时，请检查车辆蓝牙", e)
            }
        } finally {
            // The identity check keeps an older call from clearing the deferred that a newer
            // connectAndStart has already stored.
            if (pendingConnection === pending) pendingConnection = null
        }
    }

    /**
     * The local cleanup and the epoch bump always happen, so an in-flight connectAndStart fails
     * its post-wait check.
     */
    fun disconnect() {
        pendingConnection?.cancel()
        pendingConnection = null
        carScanner.disconnect()
        carConnected = false
        connectionEpoch += 1
        // The SDK is called only after activate has completed. Otherwise only the local flags
        // change.
        if (loggedIn) {
            val car = selectedCar
            kppManager().setAutoConnect(false)
            // disconnectCar is called with a null callback and is not awaited.
            if (car != null) kppManager().disconnectCar(car, null)
            kppManager().stopBle()
            eventLogger.writeEvent(
                stage = ConnectionStage.BleReset,
                status = RequestStatus.Changed,
                autoConnect = false,
            )
            if (car != null) stateStore(car, ConnectionState.Disconnected)
        }
    }

    fun getConnectedCar(): String? = if (loggedIn && carConnected) kppManager().connectedCar else null

    /**
     * Both flags are read once into locals, and the SDK's bleState is queried only while logged
     * in. With loggedIn true, carConnected false and bleState CONNECTED, the result is
     * Disconnected.
     */
    fun getConnectionState(): ConnectionState {
        val ready = loggedIn
        val connected = carConnected
        val state = if (loggedIn) mapBleState(kppManager().bleState) else ConnectionState.Disconnected
        return if (ready && connected) state else ConnectionState.Disconnected
    }

    @JvmName("getKppManager")
    fun kppManager(): KPPManager = kppManagerHolder.value

    /**
     * Only a validated network counts. No active network leaves capabilities null, which returns
     * false, and an unvalidated network also returns false. A missing ConnectivityManager throws
     * through !!.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        val validated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        return validated
    }

    /** The vehicle-switch reset (TaskRunner): the same as [clear]. */
    fun reset() = clear()

    /**
     * The generation is bumped before the scope is cancelled, so coroutine bodies still running
     * see the change. A new scope is created so that later launches still work.
     */
    fun clear() {
        generation += 1
        scope.cancel()
        scanStarted = false
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // disconnect runs while loggedIn is still true, so the SDK's BLE teardown happens before
        // logout and closeSDK. The flags are reset only afterwards.
        if (userId != null || sdkInitialized) {
            disconnect()
            kppManager().logout()
            kppManager().closeSDK()
        }
        loggedIn = false
        sdkInitialized = false
        bleInitialized = false
        userId = null
        selectedCar = null
    }

    /**
     * Arrays.copyOf forces the command to two bytes. A one-byte command [1] becomes [1, 0], and a
     * three-byte command keeps its first two bytes.
     */
    suspend fun operateCar(vin: String, action: LockAction): ByteArray {
        requireSecureConnection(getConnectionState(), getConnectedCar(), vin)
        return suspendCancellableCoroutine { continuation ->
            kppManager().operateCar(
                context,
                vin,
                Arrays.copyOf(action.command, 2),
                OperateCarCallback(continuation),
            )
        }
    }

    /**
     * Each stage is skipped once done: SDK init, login and BLE init. A failed call leaves loggedIn
     * false, so the next call repeats login and authenticate.
     */
    suspend fun activate(session: OfficialDigitalKeySession, vin: String, forceKeyUpdate: Boolean) {
        require(!vin.isBlank()) { "请选择车辆" }
        checkDeviceRequirements()

        val previousUser = userId
        // A change of user tears everything down, so the SDK is initialised again for the new
        // session.
        if (previousUser != null && previousUser != session.userId) clear()
        userId = session.userId
        selectedCar = vin

        if (!sdkInitialized) {
            context.getSharedPreferences("kpp_ble_wake", 0)
                .edit()
                .putBoolean("bleServiceEnabled", false)
                .apply()
            // The implementations are registered before initSDK, so they are in place for the
            // SDK's first requests.
            kppManager().setDKDEnrollImpl(DigitalKeyCallbacks(this))
            kppManager().setUpdateDKListImpl(DkListUpdateCallback(this))
            kppManager().setDownloadCalibrationDataImpl(CalibrationDownloadCallback2(this))
            kppManager().setForwardInstructionImpl(DigitalKeyCallbacks(this))
            kppManager().setVehicleStatusImpl(VehicleStatusCallback(this))
            kppManager().setBleEventImpl(BleEventCallback(this))
            kppManager().setLogImpl(NoOpLogger())
            runTimedStage(ConnectionStage.SdkInit, 45_000L) { kppManager().initSDK(context) }
            // The setting is read back after being changed. If the service is still on, the error
            // comes before sdkInitialized is set, so the next activate repeats initialisation.
            kppManager().setBleServiceEnabled(false)

            val bleServiceEnabled = kppManager().bleServiceEnabled
            if (bleServiceEnabled) {
                error("无法关闭数字钥匙后台扫描服务")
            }
            sdkInitialized = true
        }
        if (!loggedIn) {
            runTimedStage(ConnectionStage.SdkLogin, 45_000L) { kppManager().login(context, session) }
        }
        // A key update is needed when it is forced or when the SDK finds no local key for this
        // user and VIN.
        val needsKeyUpdate = forceKeyUpdate || !kppManager().checkDkExist(context, session.userId, vin, 2)
        if (needsKeyUpdate) {
            if (!isNetworkAvailable()) error("本机缺少有效钥匙，请联网启用或更新")
            // Passing true always fetches the roots remotely and rewrites the cache file, ignoring
            // any cached copy.
            val roots = loadTrustedRoots(true)
            runTimedStage(ConnectionStage.TrustedCertificates, 45_000L) { kppManager().setTrustedRootCerts(roots) }
        }
        if (!loggedIn) {
            runTimedStage(ConnectionStage.Authenticate, 45_000L) { kppManager().authenticate(context) }
        }
        if (needsKeyUpdate) {
            runTimedStage(ConnectionStage.KeyListUpdate, 45_000L) { kppManager().updateDKList(context) }
            runTimedStage(ConnectionStage.CalibrationUpdate, 45_000L) { kppManager().downloadCalibrationData(context) }
        }
        if (!bleInitialized) {
            runTimedStage(ConnectionStage.BleInit, 45_000L) { kppManager().initBle(context) }
            bleInitialized = true
        }
        kppManager().setAutoConnect(true)
        // Checked again after any update; setAutoConnect(true) has already run by this point.
        // Without a key the call throws and loggedIn stays false.
        val hasLocalKey = kppManager().checkDkExist(context, session.userId, vin, 2)
        if (!hasLocalKey) error("官方账号没有当前车辆的有效数字钥匙")
        loggedIn = true
    }

    fun getHistoryCarMac(vin: String): String? {
        // Answers only for the activated car and returns null for any other VIN.
        if (!loggedIn || selectedCar != vin) return null
        // Uppercasing comes first because checkBluetoothAddress accepts only uppercase hex digits.
        // An invalid address, or an SDK exception, gives null.
        return runCatching {
            kppManager().getHistoryCarMac(vin)
                ?.uppercase()
                ?.takeIf { BluetoothAdapter.checkBluetoothAddress(it) }
        }.getOrNull()
    }

    /** Returns the cached trusted roots unless [forceRemote] is set or the cache is empty; otherwise fetches and caches them. */
    suspend fun loadTrustedRoots(forceRemote: Boolean): List<String> {
        // An unreadable file or one without non-blank lines falls through to the remote fetch.
        if (!forceRemote) {
            val cached = withContext(Dispatchers.IO) {
                runCatching {
                    trustedRootsFile.readFully().decodeToString().lines().filter { it.isNotBlank() }
                }.getOrNull()
            }
            if (!cached.isNullOrEmpty()) {
                eventLogger.writeEvent(
                    stage = ConnectionStage.RootCache,
                    status = RequestStatus.Cached,
                    rootCount = cached.size,
                )
                return cached
            }
        }
        // Errors from the fetch propagate before the file is touched, so the old cache survives.
        val roots = rootCertCache.fetchTrustedRoots()
        withContext(Dispatchers.IO) {
            val stream = trustedRootsFile.startWrite()
            try {
                // Joined with newlines to match the line-based read above.
                stream.write(roots.joinToString("\n").toByteArray())
                trustedRootsFile.finishWrite(stream)
            } catch (e: IOException) {
                // Only IOException is handled: the partial write is discarded, the previous file
                // stays, and the fetched roots are still returned.
                trustedRootsFile.failWrite(stream)
            }
        }
        return roots
    }

    companion object {
        /**
         * Groups the SDK's BLE states into connection states. The secure-session-building and
         * key-sync states count as Securing, and null or any unlisted state maps to Disconnected.
         */
        fun mapBleState(state: BleEventInterface.State?): ConnectionState = when (state) {
            BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS -> ConnectionState.Secure
            BleEventInterface.State.CONNECTED -> ConnectionState.Connected
            BleEventInterface.State.BUILDING_SECURE_SESSION,
            BleEventInterface.State.SYNC_DKV_BEGIN,
            BleEventInterface.State.SYNC_DKV_END -> ConnectionState.Securing
            BleEventInterface.State.CONNECTING -> ConnectionState.Connecting
            BleEventInterface.State.CONNECT_FAIL,
            BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE,
            BleEventInterface.State.NOT_FOUND -> ConnectionState.Failed
            else -> ConnectionState.Disconnected
        }
    }

}
