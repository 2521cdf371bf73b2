package com.dream.pan3car

// The names the app's digital-key classes give the classes that hold these parts.
typealias DigitalKeySessionStore = OfficialDigitalKeySessionStore
typealias Pan3SessionProvider = Pan3Repository
typealias Pan3SessionHolder = Pan3Repository

fun OfficialDigitalKeySessionStore.save(account: String, session: OfficialDigitalKeySession, vehicles: List<OfficialDigitalKeyVehicle>, selectedVin: String) =
    saveSession(account, session, vehicles, selectedVin)
fun OfficialDigitalKeySessionStore.load(account: String): OfficialDigitalKeySession? = loadSession(account)
fun OfficialDigitalKeySessionStore.clear() = clearSession()
val OfficialDigitalKeySessionStore.file get() = sessionFile

fun Pan3Repository.currentSecret() = currentSessionSecret()
fun Pan3Repository.isLoggedIn() = getAuthenticated()
val Pan3Repository.authenticated get() = getAuthenticated()
val Pan3Repository.secretStore get() = sessionStore
val Pan3Repository.tokenState get() = token
val Pan3Repository.tokenRefreshedAt get() = authenticatedAtMs
fun SessionSecretStore.save(secret: Pan3SessionSecret) = saveSession(secret)

// The names Pan3Repository gives the digital key's parts.
typealias DigitalKeyManager = DigitalKeyController
val DigitalKeyController.eventLog get() = logger
val DigitalKeyController.commandGate get() = reuseState
var DigitalKeyController.statusJob
    get() = operationJob
    set(value) { operationJob = value }
var DigitalKeyController.reconnectJob
    get() = observeJob
    set(value) { observeJob = value }
var DigitalKeyController.sessionJob
    get() = launchedOperation
    set(value) { launchedOperation = value }
var DigitalKeyController.generation
    get() = connectionCount
    set(value) { connectionCount = value }
var DigitalKeyController.activeSession
    get() = session
    set(value) { session = value }
val DigitalKeyController.sessionCache get() = sessionStore

// The names the key page's lock coroutines (LockCommandCoroutine.kt) give the controller and the repository.
typealias VehicleSession = DigitalKeyController
typealias DoorLockCommand = Pan3Repository
