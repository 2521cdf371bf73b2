/*
 * Coordinates the car's digital key for the whole process. It binds the signed-in account and its
 * selected vehicle, restores or fetches the official key session, provisions the local key, opens
 * the secure Bluetooth link, and runs lock, unlock and proximity commands over that link. All
 * observable state lives in the `state` flow, which the UI reads under several aliases.
 * `connectionCount` and `linkGeneration` are generation counters. Binding changes, vehicle changes
 * and disconnects bump them, and in-flight work compares the values it captured before it
 * publishes a result. Door commands first pass through connectToVehicle and then run under
 * runExclusive, which holds `mutex`. executeDoorCommand sends the command and re-checks the
 * captured generations before it records anything.
 */
package com.dream.pan3car

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AustralianDigitalKeyState
import unnamed.p23
import unnamed.CommandResponse
import unnamed.MutableStateCell
import unnamed.CommandExpectationStore
import unnamed.CommandObserver
import unnamed.CommandOrigin
import unnamed.ConnectionStage
import unnamed.runOperation
import unnamed.ConnectTask
import unnamed.ConnectionReuseState
import unnamed.ControllerCallback
import unnamed.ControllerListener
import unnamed.DigitalKeyEvent
import unnamed.DigitalKeyEventStatus
import unnamed.DigitalKeyLogger
import unnamed.DigitalKeyProximityConfig
import unnamed.DigitalKeyProximityMonitor
import unnamed.DigitalKeyProximityPhase
import unnamed.DigitalKeyProximitySummary
import unnamed.DigitalKeyTransport
import unnamed.DigitalKeyWakeScheduler
import unnamed.DoorCommand
import unnamed.DoorCommandResult
import unnamed.DoorCommandTask
import unnamed.DoorState
import unnamed.DoorStateRecord
import unnamed.DoorStateSource
import unnamed.JwtBleConnectionState
import unnamed.KeyReadyEvent
import unnamed.KeyWriteResult
import unnamed.KnownPeerConnectionCache
import unnamed.LastDoorStateStore
import unnamed.ManagerAction
import unnamed.ObservedDoorCommandTask
import unnamed.OfficialDigitalKeyBleManager
import unnamed.OperationTask
import unnamed.ProximityCommandOrigin
import unnamed.ProximityCommandTask
import unnamed.ProximityLevel
import unnamed.ProximityTrigger
import unnamed.SessionLoadTask
import unnamed.SessionRefreshResult
import unnamed.TaskRelay
import unnamed.TransportCallback
import unnamed.isNetworkAvailable
import unnamed.parseCommandResponse
import unnamed.parseProximityLevel
import unnamed.requireConnectedTo
import unnamed.vehicleKey
import unnamed.connect
import unnamed.connectedVin
import unnamed.connectionListener
import unnamed.connectionState
import unnamed.copy
import unnamed.credentials
import unnamed.fetchVehicles
import unnamed.link
import unnamed.peerAddress
import unnamed.provision
import unnamed.ready
import unnamed.record
import unnamed.recordFailure
import unnamed.release
import unnamed.resultListener
import unnamed.sendCommand

/**
 * The init block stores every new controller in `instance`, so a direct construction replaces what
 * getInstance returns.
 */
class DigitalKeyController(
    @JvmField
    val context: Context,
) {
    companion object {
        /**
         * Volatile so that the unsynchronized first read in getInstance sees a controller
         * published from another thread. Only the init block writes it.
         */
        @Volatile
        internal var instance: DigitalKeyController? = null
            private set

        /** The one controller of the process. */
        @JvmStatic
        fun getInstance(context: Context): DigitalKeyController =
            instance ?: synchronized(this) { instance ?: DigitalKeyController(context.applicationContext) }

        /**
         * Starts an operation of the card (enable, sync, refresh the key) with its progress
         * message, unless one is already running; it runs while the binding and vehicle last.
         */
        @JvmStatic
        fun startConnectJob(controller: DigitalKeyController, event: ConnectionStage, message: String, block: suspend () -> Unit) {
            // A new operation is skipped while the previous one's job is still active, so repeated
            // taps do not stack operations.
            val running = controller.launchedOperation
            if (running != null && running.isActive) return
            // The binding generation is captured at the moment of the call and passed to
            // runOperation with the progress event and message.
            val generation = controller.connectionCount
            controller.launchedOperation = controller.scope.launch { controller.runOperation(event, generation, message, block) }
        }
    }

    /**
     * True once a vehicle list has been applied, or once a nonempty cached list is restored.
     * bindSession sets it back to false on each full rebinding.
     */
    @JvmField
    var vehiclesLoaded = false
    /** The binding generation; the UI's Java code bumps it under this name when the vehicle changes. */
    @JvmField
    var sessionGeneration = 0L
    /**
     * Alias over sessionGeneration that every method in this class uses. It is bumped by
     * onVehiclesLoaded when the vehicle changes, by bindSession when the binding changes, and by
     * disconnect.
     */
    var connectionCount
        get() = sessionGeneration
        set(value) { sessionGeneration = value }

    /**
     * The secret last accepted by bindSession. Its loginAccount and vin decide whether the next
     * bindSession is a no-op, a swap or a full rebinding.
     */
    var sessionSecret: Pan3SessionSecret? = null

    /**
     * bindSession sets this to a SessionLoadTask while a secret exists and to null after logout.
     * fetchSession and syncSession call it with the transport, the stored session and a callback.
     */
    var sessionLoader: (suspend (DigitalKeyTransport, OfficialDigitalKeySession?, () -> Unit) -> SessionRefreshResult)? = null
    @JvmField
    var session: OfficialDigitalKeySession? = null
    /**
     * The single card operation started by startConnectJob or launchOperation. bindSession and
     * disconnect cancel it.
     */
    var launchedOperation: Job? = null
    @JvmField
    var proximityJob: Job? = null
    /**
     * Alias over proximityJob. runExclusive stores the running command's job here while it holds
     * the mutex, so that disconnect and bindSession can cancel that command.
     */
    var operationJob
        get() = proximityJob
        set(value) { proximityJob = value }
    @JvmField
    var observeJob: Job? = null
    var stateFlag = false
    /**
     * Bumped only by disconnect. Commands and ready events carry the value they saw, so results
     * from an earlier link are discarded.
     */
    var linkGeneration = 0L
    /**
     * Elapsed-realtime milliseconds of the last disconnect call.
     */
    var lastDisconnectAt = 0L
    var timestamp = 0L
    /** Set by the key page while the selected car waits for a reset; its effect clears it on dispose. */
    @JvmField
    var pendingReset = false
    /** The key page's "重新连接车辆" job (ComposeCleanupTask 4). */
    @JvmField
    var connectJob: Job? = null

    /**
     * The supervisor job keeps one failed child from cancelling its siblings. Main.immediate runs
     * launches from the main thread without a dispatch hop.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    fun getScope() = scope
    @JvmField
    val sessionStore = DigitalKeySessionStore(context.applicationContext)
    val logger = DigitalKeyLogger.install(context)
    /** The logger and the controller's state holder under the names the UI's Java code reads them by. */
    @JvmField
    val lazyTelemetry = logger
    @JvmField
    val stateHolder = this
    /**
     * The transport reports back to this controller through TransportCallback. It is created
     * before keyManager because keyManager takes it as a constructor argument.
     */
    val transport = DigitalKeyTransport(TransportCallback(this, 0), logger)
    @JvmField
    val keyManager = OfficialDigitalKeyBleManager(context.applicationContext, transport)
    /**
     * The single source of truth for the key page. uiState, doorState and stateView all expose
     * this same flow.
     */
    @JvmField
    val state = MutableStateFlow(AustralianDigitalKeyState())
    val uiState: StateFlow<AustralianDigitalKeyState> = state.asStateFlow()
    /** The same state under the names the dashboard's Java code reads (VehicleUiKt.applyVehicleInfo). */
    @JvmField
    val doorState: StateFlow<AustralianDigitalKeyState> = uiState
    @JvmField
    val mutableDoorState = p23(state)
    /**
     * Serialises door and proximity commands in runExclusive. readRssi skips its read while a
     * command holds the lock.
     */
    val mutex = Mutex()
    /**
     * Holds at most one in-flight connect attempt, keyed by session key and generation. It is
     * cleared whenever the binding, the vehicle or the link changes.
     */
    @JvmField
    val connectionCache = KnownPeerConnectionCache(scope)

    /**
     * lastReuseAt starts at -10000, the same value every reset path in this class writes back.
     */
    @JvmField
    val reuseState = ConnectionReuseState().apply {
        lastReuseAt = -10000L
    }

    val pendingEvent = MutableStateFlow<Any?>(null)
    val pendingEventState: StateFlow<Any?> = pendingEvent.asStateFlow()
    /** The card's state and the link's last signal under the names the key's sampler (DigitalKeySampler) reads them by. */
    @JvmField
    val stateView = MutableStateCell(state)
    @JvmField
    val pendingState = MutableStateCell(pendingEvent)
    @JvmField
    val pendingStateView = pendingState
    @JvmField
    val proximityMonitor = DigitalKeyProximityMonitor()
    val summaryState = MutableStateFlow(DigitalKeyProximitySummary())
    val proximitySummary: StateFlow<DigitalKeyProximitySummary> = summaryState.asStateFlow()
    /**
     * Conflated, so only the newest ready signal waits to be received. A signal that arrives
     * before the previous one is consumed replaces it.
     */
    val readyEvents = Channel<KeyReadyEvent>(Channel.CONFLATED)
    /**
     * Empty until bindSession sets it. While it is blank, recordDoorState does not persist
     * anything, and sessionKey is built from the blank account.
     */
    @JvmField
    var currentAccount = ""

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so keyManager
     * already exists here when its listeners are wired back to this controller.
     */
    init {
        instance = this
        keyManager.connectionListener = ControllerCallback(this, 1)
        keyManager.resultListener = ControllerListener(this, 0)
    }

    /**
     * Applies a freshly loaded vehicle list to the state and persists it with the session. When
     * the selected vehicle changes, it also tears down the link so that work bound to the old car
     * aborts.
     */
    fun onVehiclesLoaded(items: List<OfficialDigitalKeyVehicle>) {
        logger.record(DigitalKeyEvent.VehicleList, DigitalKeyEventStatus.Success, vehicleCount = items.size)
        vehiclesLoaded = true
        val previous = state.value.selectedVin
        // state.update may run its lambda more than once under contention. `unchanged` ends up
        // holding the value from the run that was committed.
        var unchanged = false
        // Example: list [A, B] with B selected keeps B. With C selected, C is not listed, so the
        // selection falls back to A. An empty list yields "".
        state.update { current ->
            // Keep the current vehicle if it is still listed, otherwise fall back to the first one.
            val selected = current.selectedVin.takeIf { vin -> items.any { it.vin == vin } }
                ?: items.firstOrNull()?.vin
                ?: ""
            unchanged = selected == previous
            current.copy(
                vehicles = items,
                selectedVin = selected,
                ready = current.ready && unchanged,
                connectionState = if (!unchanged) JwtBleConnectionState.Disconnected else current.connectionState,
                message = if (items.isEmpty()) {
                    "官方账号暂无可用数字钥匙车辆"
                } else {
                    "车辆已获取，可准备本机钥匙"
                },
            )
        }
        // On a vehicle change, the stale connect attempt and reuse record are dropped. The
        // generation bump then makes connectToVehicle, executeDoorCommand and runExclusive treat
        // in-flight work as outdated before the link is closed.
        if (!unchanged) {
            connectionCache.clear()
            reuseState.reusedTarget = null
            reuseState.lastReuseAt = -10000L
            connectionCount += 1
            keyManager.disconnect()
        }
        // Saves under currentAccount with the selection as it stands after the update. Nothing is
        // saved while no session is loaded.
        session?.let { sessionStore.save(currentAccount, it, items, state.value.selectedVin) }
    }

    // Waits for a ready signal of the current session and link, at most 3 s old.
    suspend fun awaitKeyReady() {
        // Only a signal for the current session key and link generation counts. Any other signal
        // is consumed and the loop keeps waiting; with no matching signal it suspends until
        // cancelled.
        while (true) {
            val event = readyEvents.receive()
            if (event.key == sessionKey() && event.generation == linkGeneration) {
                val elapsed = SystemClock.elapsedRealtime() - event.timestamp
                // Example: a signal stamped 10000 received at 12500 gives an elapsed time of 2500
                // and is accepted. Received at 13500, it is 3500 old and is skipped. A timestamp
                // ahead of the clock gives a negative value and is also skipped.
                if (elapsed in 0L..3000L) return
            }
        }
    }

    /**
     * Connects to the selected vehicle and turns any failure into an error message on the card
     * instead of throwing.
     */
    suspend fun connectAndReport() {
        try {
            val vin = uiState.value.selectedVin
            connectToVehicle(vin)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the surrounding job actually stops; only other
            // exceptions become messages.
            throw error
        } catch (error: Exception) {
            logger.recordFailure(DigitalKeyEvent.Connect, error, null)
            // SDK exceptions show their numeric code. Other exceptions show their message, or a
            // fixed hint when the message is null.
            val reason = if (error is KPPException) {
                "数字钥匙 SDK 错误 " + error.code
            } else {
                error.message ?: "检查蓝牙和钥匙"
            }
            state.update {
                it.copy(
                    message = "寻找车辆",
                    errorMessage = reason,
                )
            }
        }
    }

    /**
     * Rebuilds the proximity configuration from preferences, binds it to the current session and
     * link, and starts a new request whose id it returns.
     */
    fun reloadProximityConfig(): Long {
        val key = sessionKey()
        val generation = linkGeneration
        val prefs = context.applicationContext.getSharedPreferences("digital-key-control-v1", 0)
        val level = prefs.getString("proximity-level", null)
        val unlockLevel = prefs.getString("proximity-unlock-level", null)
        val lockLevel = prefs.getString("proximity-lock-level", null)
        // Fallback chain: missing or unparsable unlock and lock levels take the base level, and a
        // missing base level is Medium. Example: only "proximity-level" set to a stored level L
        // makes both L.
        val baseLevel = parseProximityLevel(level, ProximityLevel.Medium)
        // The arguments are positional: enabled, unlock level, binding, walking, observe, lock
        // level. Reordering them would silently swap settings.
        val config = DigitalKeyProximityConfig(
            prefs.getBoolean("proximity-enabled", false),
            parseProximityLevel(unlockLevel, baseLevel),
            prefs.getString("proximity-binding", "") ?: "",
            prefs.getBoolean("proximity-walking", false),
            prefs.getBoolean("proximity-observe", false),
            parseProximityLevel(lockLevel, baseLevel),
        )
        val monitor = proximityMonitor
        monitor.bind(key, generation, config)
        // Bumping the generation invalidates any earlier request: onProximityWriteResult only acts
        // on a result whose requestId equals monitor.generation.
        monitor.generation += 1
        val requestId = monitor.generation
        monitor.pendingRequest = null
        // Marks the new request as awaiting exactly one result. onProximityWriteResult clears the
        // flag on the first matching result.
        monitor.awaitingResult = true
        monitor.trigger = ProximityTrigger.Manual
        monitor.manualHold = false
        monitor.phase = if (monitor.config.enabled) {
            DigitalKeyProximityPhase.Observing
        } else {
            DigitalKeyProximityPhase.Disabled
        }
        publishSummary()
        return requestId
    }

    /**
     * Binds the controller to the provider's signed-in account and vehicle. It either changes
     * nothing, swaps in a renewed secret, or performs a full rebinding that drops the session,
     * link and state.
     */
    fun bindSession(provider: Pan3SessionProvider, force: Boolean) {
        val latest = provider.currentSecret()
        // Unless forced, a latest secret for the same account and vin as the bound one ends the
        // call before anything is touched, including sessionLoader.
        if (!force && latest != null &&
            sessionSecret?.loginAccount == latest.loginAccount &&
            sessionSecret?.vin == latest.vin
        ) {
            return
        }
        // A secret is used only while the provider reports a login, so a stale secret of a
        // logged-out provider is treated as none.
        val secret = if (provider.isLoggedIn()) provider.currentSecret() else null
        val loader = SessionLoadTask(provider, null, 0)
        val loginAccount = secret?.loginAccount ?: ""
        val vin = secret?.vin ?: ""
        sessionLoader = if (secret == null) null else loader
        // An identical secret leaves everything else as it is. Note that sessionLoader was already
        // replaced above.
        if (sessionSecret == secret) return
        // Same account and vin in a renewed secret: only the secret is swapped, and the session,
        // link and vehicle list survive.
        if (secret != null &&
            sessionSecret?.loginAccount == secret.loginAccount &&
            sessionSecret?.vin == secret.vin
        ) {
            sessionSecret = secret
            return
        }
        // Full rebinding from here on. Pending connects, commands and observation are cancelled,
        // the generation bump outdates in-flight results, and the key manager is released.
        connectionCache.clear()
        reuseState.reusedTarget = null
        reuseState.lastReuseAt = -10000L
        operationJob?.cancel()
        observeJob?.cancel()
        logger.record(DigitalKeyEvent.AccountBinding, DigitalKeyEventStatus.Changed)
        connectionCount += 1
        proximityMonitor.invalidateGeneration(ProximityTrigger.Binding)
        publishSummary()
        launchedOperation?.cancel()
        keyManager.release()
        // A first binding, when currentAccount is still blank, does not count as an account
        // change; only switching from one nonblank account to another does.
        val accountChanged = !currentAccount.isBlank() && currentAccount != loginAccount
        if (context.applicationContext.getSharedPreferences("digital-key-control-v1", 0)
                .getBoolean("background", false)
        ) {
            val owner = context.applicationContext.getSharedPreferences("digital-key-control-v1", 0)
                .getString("owner", "")
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(loginAccount.toByteArray(Charsets.UTF_8))
            // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256 yields 64
            // characters. This is compared with the stored background owner.
            val ownerHash = digest.joinToString("") { String.format("%02x", it) }
            // Background wake-ups belong to another account.
            if (owner != ownerHash) {
                DigitalKeyWakeScheduler(context).cancel()
            }
        }
        currentAccount = loginAccount
        vehiclesLoaded = false
        sessionSecret = secret
        session = null
        // Logout or a different account wipes the stored session, cancels scheduled wake-ups and
        // stops the background service.
        if (accountChanged || secret == null) {
            sessionStore.clear()
            DigitalKeyWakeScheduler(context).cancel()
            context.stopService(Intent(context, DigitalKeyService::class.java))
        }
        var restored = if (secret != null) sessionStore.load(loginAccount) else null
        // Reads the vehicle list and selection straight from the encrypted store file. The first
        // 12 bytes are the GCM nonce and the rest is ciphertext with a 128-bit tag; any read,
        // decrypt or parse failure gives null.
        val cached = if (secret != null) {
            val store = sessionStore
            // Holds the store's monitor, so this read excludes any other code that synchronizes on
            // the same store.
            synchronized(store) {
                runCatching {
                    val bytes = store.file.readFully()
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        DigitalKeySessionStore.secretKey(),
                        GCMParameterSpec(128, bytes.copyOfRange(0, 12)),
                    )
                    val plain = cipher.doFinal(bytes.copyOfRange(12, bytes.size))
                    val payload = store.json.decodeFromString(
                        OfficialDigitalKeySessionStore.Payload.serializer(),
                        String(plain, Charsets.UTF_8),
                    )
                    // A payload written for another account is ignored.
                    payload.takeIf { it.ownerAccount == loginAccount }
                        ?.let { Pair(it.vehicles, it.selectedVin) }
                }.getOrNull()
            }
        } else {
            null
        }
        // A restored session is kept only if its userNo matches the secret and its mobile equals
        // the login account.
        if (restored == null || restored.userNo != secret?.userNo || restored.mobile != loginAccount) {
            restored = null
        }
        session = restored
        // Cached vehicles are used only together with a restored session; without one, the list
        // starts empty and must be fetched.
        val vehicles = if (restored != null) cached?.first ?: emptyList() else emptyList()
        vehiclesLoaded = vehicles.isNotEmpty()
        val hasSession = session != null
        val doorState = LastDoorStateStore(context).load(connectionCount, loginAccount, vin)
        val message = if (secret == null) {
            "请先登录胖3助手"
        } else {
            "已登录胖3助手，正在准备数字钥匙账号信息"
        }
        // Replaces the state wholesale, so connection state, readiness and every other field not
        // passed return to their defaults.
        state.value = AustralianDigitalKeyState(
            hasSession = hasSession,
            vehicles = vehicles,
            selectedVin = vin,
            message = message,
            lastDoorState = doorState,
        )
    }

    /**
     * Connects the selected vehicle, preparing the local key first when needed. A failed attempt
     * closes the link before rethrowing, so no half-open connection remains.
     */
    suspend fun connectSecure(vin: String) {
        if (vin != uiState.value.selectedVin) error("当前数字钥匙车辆不匹配")
        if (isSecureConnected(vin)) return
        prepareLocalKey()
        state.update { it.copy(message = "正在连接车辆") }
        try {
            keyManager.connect(vin)
            state.update {
                it.copy(
                    connectionState = JwtBleConnectionState.Secure,
                    message = "钥匙已连接",
                )
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown without the disconnect that other failures trigger.
            throw error
        } catch (error: Exception) {
            keyManager.disconnect()
            throw error
        }
    }

    /**
     * Connects, then runs a lock or unlock under the command mutex. The task receives the
     * generation, session key and link captured after the connection, and fills `result`.
     */
    suspend fun runDoorCommand(vin: String, lock: Boolean): DoorCommandResult {
        connectToVehicle(vin)
        val generation = connectionCount
        val key = sessionKey()
        val link = linkGeneration
        val result = Ref.ObjectRef<DoorCommandResult>()
        runExclusive(DoorCommandTask(this, vin, lock, result, generation, key, link, null))
        // Throws IllegalStateException if the task finished without storing a result.
        return checkNotNull(result.element)
    }

    /**
     * Tears down the link and everything bound to it. The counter bumps come before the
     * cancellations and the key manager disconnect, so any cancelled work that checks them already
     * sees the new generation.
     */
    fun disconnect() {
        logger.record(DigitalKeyEvent.Disconnect, DigitalKeyEventStatus.Started)
        connectionCache.clear()
        reuseState.reusedTarget = null
        reuseState.lastReuseAt = -10000L
        operationJob?.cancel()
        observeJob?.cancel()
        connectionCount += 1
        // The only writer of linkGeneration, which ready signals, proximity requests and door
        // results are compared against.
        linkGeneration += 1
        lastDisconnectAt = SystemClock.elapsedRealtime()
        proximityMonitor.invalidateGeneration(ProximityTrigger.Connection)
        publishSummary()
        launchedOperation?.cancel()
        keyManager.disconnect()
        state.update {
            it.copy(
                connectionState = JwtBleConnectionState.Disconnected,
                operationInFlight = false,
                message = "数字钥匙连接已断开",
            )
        }
    }

    /**
     * Ensures a secure link to the selected vehicle and shares one connect attempt among
     * concurrent callers. It throws if waiting exceeds 60 s or if the session, generation or link
     * changed meanwhile.
     */
    suspend fun connectToVehicle(vin: String) {
        if (vin.isBlank() || vin != uiState.value.selectedVin) error("当前数字钥匙车辆不匹配")
        if (isSecureConnected(vin)) return
        val generation = connectionCount
        val key = sessionKey()
        val startedAt = SystemClock.elapsedRealtime()
        val cache = connectionCache
        // Example: session key K at generation 7 gives "K/7". After a disconnect bumps the
        // generation to 8, a new call starts its own attempt instead of joining the old one.
        val cacheKey = "$key/$generation"
        val connect = ConnectTask(this, generation, vin, null)
        // Joins a still running connection attempt for the same session instead of starting another.
        val deferred: Deferred<*> = synchronized(cache) {
            val running = cache.deferred?.takeIf { cache.key == cacheKey && it.isActive }
            if (running != null) {
                logger.record(DigitalKeyEvent.ConnectionReuse, DigitalKeyEventStatus.Cached)
                reuseState.reusedTarget = unnamed.ConnectionAttempt(key, generation, SystemClock.elapsedRealtime())
                reuseState.lastReuseAt = SystemClock.elapsedRealtime()
                running
            } else {
                // A previous attempt under another key is cancelled before it is replaced.
                cache.deferred?.cancel()
                cache.key = cacheKey
                // Started lazily and begun only after it is stored in the cache.
                val started = cache.scope.async(
                    start = CoroutineStart.LAZY,
                    block = TaskRelay(connect, null, 2),
                )
                cache.deferred = started
                started.start()
                started
            }
        }
        // A timeout yields null, which becomes the same timeout error used below.
        withTimeoutOrNull(60000L, TaskRelay(deferred, null, 4)) ?: error("连接等待已超时，本次门锁请求不会执行")
        coroutineContext.ensureActive()
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        // Example: starting at 1000, finishing at 61000 is still in range and goes on to the
        // checks. At 61001 or later the call fails with the timeout error.
        if (elapsed in 0L..60000L) {
            // A link that came up for an older generation or another session key is not accepted,
            // even though it is connected.
            if (generation == connectionCount && key == sessionKey() && isSecureConnected(vin)) {
                return
            }
            error("连接或车辆已变化")
        }
        error("连接等待已超时，本次门锁请求不会执行")
    }

    /**
     * Loads the official session when none is held. It returns false without doing anything if one
     * exists, and true after loading.
     */
    suspend fun fetchSession(): Boolean {
        if (session != null) return false
        if (sessionSecret == null) error("请先登录胖3助手")
        val loader = sessionLoader ?: error("请先登录胖3助手")
        val result = loader(transport, sessionStore.load(currentAccount), ControllerCallback(this, 2))
        // A job cancelled during the load stops here, before anything is saved or published.
        coroutineContext.ensureActive()
        sessionStore.save(currentAccount, result.session, result.vehicles, state.value.selectedVin)
        session = result.session
        // Clears the list and readiness before onVehiclesLoaded applies the loaded vehicles and
        // picks the selection.
        state.update {
            it.copy(
                hasSession = true,
                vehicles = emptyList(),
                ready = false,
                connectionState = JwtBleConnectionState.Disconnected,
            )
        }
        onVehiclesLoaded(result.vehicles)
        return true
    }

    /**
     * Like runDoorCommand, but the task also carries the command's origin, request id and
     * observer.
     */
    suspend fun runObservedDoorCommand(
        vin: String,
        lock: Boolean,
        origin: CommandOrigin,
        requestId: Long,
        observer: CommandObserver,
    ): DoorCommandResult {
        connectToVehicle(vin)
        val result = Ref.ObjectRef<DoorCommandResult>()
        runExclusive(ObservedDoorCommandTask(this, vin, result, lock, origin, requestId, observer, null))
        return checkNotNull(result.element)
    }

    /** The proximity command under the name its resumed frame (ResumeContinuation3) calls it by. */
    suspend fun applyProximityConfig(config: DigitalKeyProximityConfig, requestId: Long, origin: ProximityCommandOrigin) =
        runProximityCommand(config, requestId, origin) as CommandResponse

    /**
     * Runs a proximity command under the command mutex. The task stores its result in `result`,
     * and checkNotNull throws if none was stored.
     */
    suspend fun runProximityCommand(
        config: DigitalKeyProximityConfig,
        requestId: Long,
        origin: ProximityCommandOrigin,
    ): Any {
        val result = Ref.ObjectRef<Any>()
        runExclusive(ProximityCommandTask(this, config, requestId, origin, result, null))
        return checkNotNull(result.element)
    }

    /**
     * Applies a proximity write result to the monitor, provided it belongs to the current session
     * and to the request still awaited. The summary is republished even when the result is stale.
     */
    fun onProximityWriteResult(requestId: Long, locked: Boolean?, result: KeyWriteResult, key: String) {
        if (key != sessionKey()) return
        val now = SystemClock.elapsedRealtime()
        val connected = isSecureConnected(uiState.value.selectedVin)
        val monitor = proximityMonitor
        if (requestId == monitor.generation && monitor.awaitingResult) {
            monitor.awaitingResult = false
            monitor.lastWriteResult = result
            val written = result == KeyWriteResult.Written || result == KeyWriteResult.VehicleAccepted
            if (written) monitor.retryNeeded = false
            if (written) monitor.doorLocked = locked
            // NotSent leaves retryNeeded unchanged; any other failure sets it.
            if (!written && result != KeyWriteResult.NotSent) monitor.retryNeeded = true
            val armed = DigitalKeyProximityPhase.DepartureArmed
            // Example of a written result: locked=true while connected and inside the window gives
            // DepartureArmed, and outside the window gives ManualHold. locked=false inside the
            // window gives DepartureArmed. locked=null gives Observing.
            monitor.phase = when {
                !monitor.config.enabled -> DigitalKeyProximityPhase.Disabled
                !written -> DigitalKeyProximityPhase.Unknown
                locked == true -> if (!connected || !monitor.isInWindow(now)) {
                    DigitalKeyProximityPhase.ManualHold
                } else {
                    armed
                }
                locked != false || !connected || !monitor.isInWindow(now) -> DigitalKeyProximityPhase.Observing
                else -> armed
            }
            // && binds tighter than ||. The monitor is reset after a failed write, or after a
            // write whose locked value is not false and that did not reach DepartureArmed.
            if (!written || locked != false && monitor.phase != armed) {
                monitor.reset()
            }
        }
        publishSummary()
    }

    fun isSessionSecureFor(vin: String) = isSecureConnected(vin)

    /**
     * Both the published state and the key manager must report Secure for this vin. A mismatch on
     * either side counts as not connected.
     */
    fun isSecureConnected(vin: String): Boolean {
        if (uiState.value.selectedVin == vin &&
            uiState.value.connectionState == JwtBleConnectionState.Secure &&
            keyManager.connectionState() == JwtBleConnectionState.Secure &&
            keyManager.connectedVin() == vin
        ) {
            return true
        }
        return false
    }

    /**
     * Publishes a command-sourced door state. It is also persisted, under the account and vehicle
     * key, when both are nonblank.
     */
    fun recordDoorState(locked: Boolean) {
        val doorState = if (locked) DoorState.Locked else DoorState.Unlocked
        val now = System.currentTimeMillis()
        val generation = connectionCount
        val source = DoorStateSource.Command
        val record = DoorStateRecord(doorState, source, now, false, generation)
        val prefs = context.applicationContext.getSharedPreferences("last-door-state-v1", 0)
        val account = currentAccount
        val vin = uiState.value.selectedVin
        if (!account.isBlank() && !vin.isBlank() && doorState != DoorState.Unknown) {
            val key = vehicleKey(account, vin)
            // apply() writes asynchronously. The state update below does not wait for it.
            prefs.edit()
                .putString(key, doorState.name)
                .putString(key + "-source", source.name)
                .putLong(key + "-time", now)
                .apply()
        }
        state.update { it.copy(lastDoorState = record) }
    }

    /**
     * Makes the local key usable for the selected vehicle. It fetches the session first when none
     * is held, which requires a network.
     */
    suspend fun prepareLocalKey() {
        if (uiState.value.ready) return
        if (session == null) {
            if (!isNetworkAvailable(context)) error("首次启用或更新钥匙需要网络")
            fetchSession()
        }
        if (uiState.value.selectedVin.isBlank()) error("请选择车辆")
        state.update { it.copy(message = "正在准备本机钥匙") }
        // fetchSession has set the session by now, or it threw.
        val current = checkNotNull(session)
        keyManager.provision(current, uiState.value.selectedVin, false)
        state.update {
            it.copy(
                ready = true,
                message = "本机钥匙已准备",
            )
        }
    }

    /** The Bluetooth permissions the key needs were refused: the key page says so. */
    fun onPermissionDenied() {
        state.update { it.copy(message = "未授予蓝牙权限，无法使用数字钥匙") }
    }

    /**
     * The session identity that events, results, caches and the proximity monitor are checked
     * against.
     */
    fun sessionKey(): String = vehicleKey(currentAccount, uiState.value.selectedVin)

    fun publishSummary() {
        summaryState.value = proximityMonitor.summary()
    }

    /**
     * Reads the signal strength of the secure link. It returns null rather than waiting when a
     * command holds the mutex or no secure link exists.
     */
    suspend fun readRssi(): Int? {
        if (mutex.isLocked || !isSecureConnected(uiState.value.selectedVin)) return null
        return mutex.withLock {
            val vin = uiState.value.selectedVin
            // The state is re-checked under the lock, since the link may have dropped between the
            // check above and acquiring the mutex.
            val address = if (keyManager.connectionState() == JwtBleConnectionState.Secure &&
                keyManager.connectedVin() == vin
            ) {
                keyManager.peerAddress(vin)
            } else {
                null
            }
            if (address != null) keyManager.link.readRssi(address) else null
        }
    }

    /**
     * Fetches the vehicle list with the transport's credentials. It applies the list unless the
     * job was cancelled meanwhile.
     */
    suspend fun refreshVehicles() {
        val vehicles = transport.fetchVehicles(transport.credentials())
        coroutineContext.ensureActive()
        onVehiclesLoaded(vehicles)
    }

    /**
     * Same single-operation guard as startConnectJob, but run through an OperationTask carrying
     * the event, generation and key.
     */
    fun launchOperation(event: DigitalKeyEvent, key: String, block: suspend () -> Unit) {
        val running = launchedOperation
        if (running != null && running.isActive) return
        val generation = connectionCount
        launchedOperation = scope.launch(block = OperationTask(this, event, generation, key, block, null))
    }

    /**
     * Sends one lock or unlock, optionally verifying the vehicle's answer, and returns a result
     * only if session, generation and link stayed the same.
     */
    suspend fun executeDoorCommand(
        vin: String,
        lock: Boolean,
        origin: CommandOrigin,
        requestId: Long,
        onStart: () -> Unit,
    ): DoorCommandResult {
        val key = sessionKey()
        val link = linkGeneration
        val generation = connectionCount
        val command = if (lock) DoorCommand.Lock else DoorCommand.Unlock
        val expectations = CommandExpectationStore(context)
        // Response checking is enabled per session key through a preference flag ending in
        // "-enabled". With the flag off, no expected answer is used.
        val expected = if (!expectations.prefs.getBoolean(expectations.keyFor(key) + "-enabled", false)) {
            null
        } else {
            expectations.expectedResponse(key, lock)
        }
        val startedAt = SystemClock.elapsedRealtime()
        onStart()
        val writeResult: KeyWriteResult
        val length: Int
        // Without an expected answer, the command runs as a 45 s transaction. It counts as Written
        // with a response length of 0.
        if (expected == null) {
            requireConnectedTo(keyManager.connectionState(), keyManager.connectedVin(), vin)
            keyManager.runTransaction(DigitalKeyEvent.Command, 45000L, ManagerAction(18, keyManager, command))
            coroutineContext.ensureActive()
            length = 0
            writeResult = KeyWriteResult.Written
        } else {
            val response = keyManager.sendCommand(vin, command)
            coroutineContext.ensureActive()
            length = response.size
            val parsed = parseCommandResponse(response)
            writeResult = when {
                parsed == null -> KeyWriteResult.Unknown
                // A parsed status of 84 is reported as VehicleRejected. A parsed answer equal to
                // the expected one is VehicleAccepted.
                parsed.status == 84 -> KeyWriteResult.VehicleRejected
                parsed == expected -> KeyWriteResult.VehicleAccepted
                else -> KeyWriteResult.Unknown
            }
            // An unrecognised answer disables response checking for this vehicle.
            if (writeResult == KeyWriteResult.Unknown) {
                // commit() writes synchronously, so checking is off before this call returns.
                expectations.prefs.edit().putBoolean(expectations.keyFor(key) + "-enabled", false).commit()
            }
        }
        // The result is returned, and the door state recorded, only if nothing changed during the
        // send. Otherwise the outcome is reported as unconfirmed.
        if (generation == connectionCount && key == sessionKey() && link == linkGeneration && isSecureConnected(vin)) {
            if (writeResult == KeyWriteResult.Written || writeResult == KeyWriteResult.VehicleAccepted) {
                recordDoorState(lock)
            }
            return DoorCommandResult(
                lock,
                origin,
                writeResult,
                key,
                link,
                requestId,
                SystemClock.elapsedRealtime() - startedAt,
                length,
            )
        }
        error("连接或车辆已变化，操作结果未确认")
    }

    /**
     * Runs a command while holding the mutex, marking it in flight for its duration and exposing
     * its job as operationJob so that it can be cancelled.
     */
    suspend fun runExclusive(block: suspend () -> Unit) {
        mutex.withLock {
            operationJob = coroutineContext[Job]
            val generation = connectionCount
            state.update {
                it.copy(
                    operationInFlight = true,
                    errorMessage = null,
                )
            }
            try {
                block()
            } finally {
                operationJob = null
                // The flag is cleared only if the generation is unchanged. After a disconnect or
                // rebinding, those paths have already rewritten the state, and this keeps a late
                // finish from overwriting theirs.
                if (generation == connectionCount) {
                    state.update { it.copy(operationInFlight = false) }
                }
            }
        }
    }

    /**
     * The flag is committed synchronously before the service is stopped and the link torn down.
     */
    fun stopBackground() {
        context.applicationContext.getSharedPreferences("digital-key-control-v1", 0).edit()
            .putBoolean("background", false).commit()
        context.stopService(Intent(context, DigitalKeyService::class.java))
        disconnect()
    }

    /** The session sync under the name its resumed frame (ContinuationState) and DelayedControllerCall call it by. */
    suspend fun syncOfficialSession() = syncSession()

    /**
     * Refreshes the session and vehicles in the background. It returns silently when offline and
     * logs failures without changing the card.
     */
    suspend fun syncSession() {
        if (!isNetworkAvailable(context)) return
        val generation = connectionCount
        val account = currentAccount
        try {
            // A missing loader throws IllegalStateException, which the catch below logs.
            val loader = checkNotNull(sessionLoader)
            val result = loader(transport, sessionStore.load(account), ControllerCallback(this, 0))
            coroutineContext.ensureActive()
            // The result is applied only if no rebinding, vehicle change or disconnect happened,
            // and the account is the same as at the start.
            if (generation == connectionCount && currentAccount == account) {
                session = result.session
                onVehiclesLoaded(result.vehicles)
                state.update {
                    it.copy(
                        hasSession = true,
                        vehicleRefreshing = false,
                    )
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            logger.recordFailure(DigitalKeyEvent.SessionSync, error, null)
        }
    }
}
