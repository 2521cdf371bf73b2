/*
 * Keeps the app's login session, profile, settings and cached vehicle data as Compose state,
 * backed by SharedPreferences, a session secret store and database stores for history records,
 * hidden record ids and per-VIN key-value caches. Start-up runs restoreSession, which reads
 * preferences and the stored credential and session, then loadCachedState, which decodes the
 * cached DTOs for the current VIN, syncs hidden ids and moves legacy preference caches into the
 * key-value store. login and applyLogin fill the same state, and logout clears it. sessionEpoch
 * rises on each cache reload, failed login and logout, so updateSubscriptionStatus drops results
 * that belong to an older epoch. The update methods set state at once and persist in the
 * background on scope, and every history read or write first filters out hidden record ids.
 */
package com.dream.pan3car

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.AtomicFile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.File
import unnamed.ConnectionPhase
import unnamed.DigitalKeyApi
import unnamed.ProximityTrigger
import unnamed.refreshSecret
import unnamed.lastAtMs
import unnamed.lastKey
import unnamed.onUpdate
import unnamed.record
import unnamed.DigitalKeyCallback
import unnamed.DigitalKeyEvent
import unnamed.DigitalKeyEventPhase
import unnamed.DigitalKeyNotification
import unnamed.DigitalKeyUiState
import unnamed.HiddenRecordStore
import unnamed.HistoryKeys
import unnamed.HistoryRecordEntity
import unnamed.HistoryRecordRepository
import unnamed.HistoryType
import unnamed.OfficialDigitalKeyClient
import unnamed.VehicleKeyValueStore

/**
 * Built only by getInstance. That passes one preference file both as prefs and into
 * SessionSecretStore, plus three database-backed stores.
 */
class Pan3Repository(
    @JvmField
    val context: Context,
    @JvmField
    val prefs: SharedPreferences,
    val sessionStore: SessionSecretStore,
    val historyStore: HistoryRecordRepository,
    val keyValueStore: VehicleKeyValueStore,
    val hiddenRecordStore: HiddenRecordStore,
) {

    companion object {
        /**
         * Unknown keys are ignored, so cached payloads that carry extra fields still decode.
         * HistoryRecordRepository is built with this same instance.
         */
        val json: Json = Json { ignoreUnknownKeys = true }

        /**
         * Keeps only the digits, so "138 0013-8000" becomes "13800138000". A phone with no digits
         * gives an empty key, and findLocalAvatarOrNull then skips the lookup.
         */
        fun avatarKey(phone: String): String {
            return phone.filter { it.isDigit() }
        }

        /** The avatar key under the name the settings page calls it by. */
        fun normalizePhone(phone: String): String = avatarKey(phone)

        /**
         * Double-checked locking: getInstance reads this volatile field without a lock on the fast
         * path, and the synchronized block then checks it again so only one repository is ever
         * built.
         */
        @Volatile
        private var instance: Pan3Repository? = null

        /** The one repository of the process, on the app's preferences, session store and database. */
        @JvmStatic
        fun getInstance(context: Context): Pan3Repository = instance ?: synchronized(this) {
            instance ?: run {
                // The application context is used so the process-wide instance does not keep an
                // Activity alive.
                val app = context.applicationContext
                val prefs = app.getSharedPreferences("pan3_replica_state", Context.MODE_PRIVATE)
                val database = Pan3Database.getInstance(app)
                Pan3Repository(
                    app,
                    prefs,
                    SessionSecretStore(prefs),
                    HistoryRecordRepository(database.historyRecordDao(), json),
                    VehicleKeyValueStore(database.stateCacheEntryDao()),
                    HiddenRecordStore(database.historyHiddenRecordDao()),
                ).also { instance = it }
            }
        }

        /**
         * Same instance as getInstance; only the name differs.
         */
        @JvmStatic
        fun get(context: Context): Pan3Repository = getInstance(context)
    }

    /**
     * Counter of session changes. It is bumped by loadCachedState, a failed login, an
     * unauthenticated applyLogin and logout. A caller passes the value it read before a request
     * into updateSubscriptionStatus, which ignores the result if the counter has moved on.
     */
    @JvmField
    var sessionEpoch = 0L

    /**
     * SupervisorJob keeps one failed background write from cancelling the others. Dispatchers.IO
     * suits the database and preference writes launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val subscriptionState: MutableState<SubscriptionStatusDTO?> =
        mutableStateOf(null)
    val vehicleInfoState: MutableState<VehicleInfoDTO?> =
        mutableStateOf(null)
    val remoteStatusState: MutableState<RemoteVehicleStatusDTO?> =
        mutableStateOf(null)
    /**
     * Each set holds cleaned ids: whole stored values together with their "|" parts. filterHidden
     * compares these against collectRecordKeys.
     */
    val hiddenTripIds: MutableState<Set<String>> =
        mutableStateOf(emptySet())
    val hiddenChargeIds: MutableState<Set<String>> =
        mutableStateOf(emptySet())

    /**
     * Starts true, so the UI treats the app as loading until restoreSession sets it false at its
     * end.
     */
    val refreshingState: MutableState<Boolean> =
        mutableStateOf(true)
    /**
     * Set true by restoreSession, applyLogin and logout. If it is true while no refresh is
     * running, restoreSession returns early instead of reading everything again.
     */
    val refreshPending: MutableState<Boolean> =
        mutableStateOf(false)
    /**
     * True only when a session was restored or migrated, or when applyLogin received a non-blank
     * VIN and token.
     */
    val authenticatedState: MutableState<Boolean> =
        mutableStateOf(false)

    val vinState: MutableState<String?> =
        mutableStateOf(null)
    /**
     * currentSessionSecret needs this and vinState to both be non-blank; otherwise there is no
     * secret to call the API with.
     */
    val token: MutableState<String?> =
        mutableStateOf(null)
    val userNo: MutableState<String?> =
        mutableStateOf(null)
    val loginAccountState: MutableState<String> =
        mutableStateOf("")
    /**
     * Held in memory as trimmed by applyLogin, so relogin and runWithDigitalKey can use it without
     * asking the user again.
     */
    val password: MutableState<String> =
        mutableStateOf("")
    @JvmField
    val displayName: MutableState<String> =
        mutableStateOf("胖3车主")
    @JvmField
    val phone: MutableState<String> =
        mutableStateOf("")
    @JvmField
    val plateState: MutableState<String> =
        mutableStateOf("")
    @JvmField
    val avatarUrl: MutableState<String> =
        mutableStateOf("")
    @JvmField
    val authenticatedAtMs: MutableState<Long> =
        mutableStateOf(0L)

    val busy: MutableState<Boolean> =
        mutableStateOf(false)
    val loggingOut: MutableState<Boolean> =
        mutableStateOf(false)
    val confirmationEnabledState: MutableState<Boolean> =
        mutableStateOf(false)
    /**
     * Points at the same MutableState as confirmationEnabledState, so a write through either name
     * is seen by both.
     */
    @JvmField
    val confirmationEnabled: MutableState<Boolean> = confirmationEnabledState
    @JvmField
    val widgetDirectControl: MutableState<Boolean> =
        mutableStateOf(false)
    /**
     * Read from preferences at construction, false when the key is absent. restoreSession reads it
     * again.
     */
    val dashboardModeState: MutableState<Boolean> =
        mutableStateOf(if (prefs.contains("dashboard_mode_enabled")) prefs.getBoolean("dashboard_mode_enabled", false) else false)
    @JvmField
    val dashboardMode: MutableState<Boolean> = dashboardModeState

    @JvmField
    val acTemperature: MutableState<String> =
        mutableStateOf("24")
    @JvmField
    val acDuration: MutableState<Int> =
        mutableStateOf(30)
    /**
     * Changed only in memory by setPinned; nothing here writes it to preferences.
     */
    val pinnedKeys: MutableState<Set<String>> =
        mutableStateOf(emptySet())

    /** The car controls (by action code) an outside action (NFC tag, shortcut, widget) is running; the Vehicle tab blocks them. */
    @JvmField
    val pendingActionIds: MutableState<Set<String>> =
        mutableStateOf(emptySet())
    @JvmField
    val greetingType: MutableState<String> =
        mutableStateOf("nickname")
    val customGreetingState: MutableState<String> =
        mutableStateOf("")

    /** The custom greeting under the name the settings page writes it by. */
    @JvmField
    val customGreeting: MutableState<String> = customGreetingState
    @JvmField
    val carNumber: MutableState<String> =
        mutableStateOf("沪A P3CAR")
    /**
     * Stored as a Float under "trips.electricityPriceYuanPerKwh". Every write path clamps it to at
     * least 0.
     */
    val electricityPriceState: MutableState<Double> =
        mutableStateOf(0.5)

    fun isRemoteStatusValid(status: RemoteVehicleStatusDTO): Boolean {
        val expectedVin = status.vin.orEmpty()
        return expectedVin.isBlank() || status.vin.isBlank() || status.vin == expectedVin
    }

    fun isSubscriptionValid(status: SubscriptionStatusDTO): Boolean {
        val expectedVin = status.vin.orEmpty()
        return expectedVin.isBlank() || status.vin.isBlank() || status.vin == expectedVin
    }

    // Each stored value may hold several ids joined by "|"; both the parts and the whole value count.
    fun parseIdSet(ids: Iterable<String>): Set<String> {
        // For example, ["a|b", " c "] collects "a", "b", "a|b" and " c ". cleanIds then trims
        // them, drops blanks and removes duplicates, giving {a, b, a|b, c}.
        val normalized = ArrayList<String>()
        ids.forEach { value ->
            normalized.addAll(value.split("|") + value)
        }
        return cleanIds(normalized).toSet()
    }

    /**
     * The record id comes first, then each source id. Each value is split on "|" and the whole
     * value is kept too. Id "t1" with sourceIds ["s1|s2"] gives [t1, s1|s2 parts s1, s2, s1|s2],
     * with the first occurrence winning.
     */
    fun collectRecordKeys(record: HistoryRecord): List<String> {
        val keys = ArrayList<String>()
        (listOf(record.id) + record.sourceIds).forEach { value ->
            keys.addAll(value.split("|") + value)
        }
        return cleanIds(keys)
    }

    /**
     * Trims, drops blank entries and keeps the first of any duplicates, so input order is
     * preserved. An empty or all-blank input gives an empty list.
     */
    fun cleanIds(ids: Iterable<String>): List<String> {
        return ids.map { it.trim() }.filter { it.isNotBlank() }.distinct()
    }

    /**
     * Needs a current session secret and throws IllegalStateException without one. busy stays true
     * for the whole client call, and finally resets it even when the call throws or is cancelled.
     * Secrets renewed during the call reach the callback's onUpdate.
     */
    suspend fun runWithDigitalKey(
        client: OfficialDigitalKeyClient,
        session: OfficialDigitalKeySession?,
        callback: DigitalKeyCallback,
    ): Any? {
        val secret = currentSessionSecret() ?: error("请先登录胖3助手")
        val currentPassword = password.value
        busy.value = true
        try {
            return client.execute(secret, currentPassword, session) { update ->
                callback.onUpdate(update)
            }
        } finally {
            busy.value = false
        }
    }

    /** The key server's session for this Pan3 login; an expired Pan3 token is renewed once on the way. */
    private suspend fun DigitalKeyApi.execute(
        secret: Pan3SessionSecret,
        password: String,
        session: OfficialDigitalKeySession?,
        onUpdate: (Pan3SessionSecret) -> Unit,
    ) = ensureSession(secret, password, session) { refreshSecret(password, secret, this@Pan3Repository, onUpdate) }

    // Merges hidden ids from the store with those kept in legacy preferences, then moves the legacy ones into the store.
    suspend fun syncHiddenRecords() {
        // Ids in the legacy preference sets, already split and cleaned by parseIdSet.
        val legacyTripIds = readLegacyHiddenIds(HistoryType.Trip)
        val legacyChargeIds = readLegacyHiddenIds(HistoryType.Charge)
        // An empty VIN is used when nobody is logged in, so the store is then read and written
        // under "".
        val targetVin = getVin() ?: ""
        val storedTripIds = parseIdSet(hiddenRecordStore.getHiddenIds(HistoryType.Trip, targetVin))
        val storedChargeIds = parseIdSet(hiddenRecordStore.getHiddenIds(HistoryType.Charge, targetVin))
        // The in-memory sets become the union of stored and legacy ids before anything is written
        // back.
        saveHiddenIds(HistoryType.Trip, storedTripIds + legacyTripIds)
        saveHiddenIds(HistoryType.Charge, storedChargeIds + legacyChargeIds)
        // Writing the parsed stored ids back means a combined "a|b" entry also gains separate "a"
        // and "b" entries in the store.
        storedTripIds.forEach { identifier ->
            hiddenRecordStore.hide(HistoryType.Trip, targetVin, identifier)
        }
        storedChargeIds.forEach { identifier ->
            hiddenRecordStore.hide(HistoryType.Charge, targetVin, identifier)
        }
        val migratedHiddenTrips = prefs.contains("history_hidden_trip_v1")
        val migratedHiddenCharges = prefs.contains("history_hidden_charge_v1")
        // When neither legacy key exists, readLegacyHiddenIds has returned empty sets, so nothing
        // is left to move.
        if (!migratedHiddenTrips && !migratedHiddenCharges) {
            return
        }
        legacyTripIds.forEach { identifier ->
            hiddenRecordStore.hide(HistoryType.Trip, targetVin, identifier)
        }
        legacyChargeIds.forEach { identifier ->
            hiddenRecordStore.hide(HistoryType.Charge, targetVin, identifier)
        }
        // Both legacy keys are removed only after their ids are in the store, so later calls take
        // the early return.
        prefs.edit().remove("history_hidden_trip_v1").remove("history_hidden_charge_v1").apply()
    }

    suspend fun loadCachedState(useLegacyCache: Boolean) {
        // Raising the epoch first means a subscription result requested before this reload is
        // dropped by updateSubscriptionStatus.
        sessionEpoch += 1L
        val targetVin = getVin() ?: ""
        val historyVin = HistoryKeys.normalizeVin(targetVin)
        if (!historyVin.isBlank()) {
            historyStore.dao.clearStaleRecords(historyVin)
        }
        val hiddenVin = HistoryKeys.normalizeVin(targetVin)
        if (!hiddenVin.isBlank()) {
            hiddenRecordStore.dao.clearStaleRecords(hiddenVin)
        }

        // The key-value store wins. The legacy preference string is read only when the store has
        // nothing and useLegacyCache is set. A blank result means there is no cached value.
        val subscriptionJson = keyValueStore.get("subscription_status", targetVin)
            ?: if (useLegacyCache) prefs.getString("subscription_status_cache_v1", null) ?: "" else ""
        val subscription = if (subscriptionJson.isBlank()) {
            null
        } else {
            // runCatching turns a corrupt or incompatible cached payload into null instead of an
            // exception.
            runCatching { json.decodeFromString(SubscriptionStatusDTO.serializer(), subscriptionJson) }.getOrNull()
        }
        subscriptionState.value = if (subscription == null || !isSubscriptionValid(subscription)) null else subscription

        val vehicleInfoJson = keyValueStore.get("vehicle_info", targetVin)
            ?: if (useLegacyCache) prefs.getString("vehicle_info_cache_v1", null) ?: "" else ""
        val vehicleInfo = if (vehicleInfoJson.isBlank()) {
            null
        } else {
            runCatching { json.decodeFromString(VehicleInfoDTO.serializer(), vehicleInfoJson) }.getOrNull()
        }
        // Vehicle info is not checked for validity, unlike the other two payloads.
        vehicleInfoState.value = vehicleInfo
        val currentInfo = getVehicleInfo()
        if (currentInfo != null) {
            // The home-screen widget snapshot is refreshed from the cached info as soon as it is
            // decoded.
            VehicleWidgetSnapshots.save(context, currentInfo, targetVin)
            VehicleMediumWidgetProvider.updateAll(context)
        }

        val remoteStatusJson = keyValueStore.get("remote_vehicle_status", targetVin)
            ?: if (useLegacyCache) prefs.getString("remote_vehicle_status_cache_v1", null) ?: "" else ""
        val remoteStatus = if (remoteStatusJson.isBlank()) {
            null
        } else {
            runCatching { json.decodeFromString(RemoteVehicleStatusDTO.serializer(), remoteStatusJson) }.getOrNull()
        }
        remoteStatusState.value = if (remoteStatus == null || !isRemoteStatusValid(remoteStatus)) null else remoteStatus

        // Runs after the VIN-keyed caches, with the same getVin value.
        syncHiddenRecords()
        // Only the restore path passes true. applyLogin passes false and removes these legacy keys
        // itself.
        if (useLegacyCache) {
            migrateLegacyCaches(targetVin)
        }
    }

    suspend fun restoreSession() {
        // Skips the restore when a refresh is already pending and nothing is loading.
        if (refreshPending.value && !getRefreshing()) {
            return
        }
        refreshingState.value = true
        delay(180L)
        val savedAccount = prefs.getString("loginAccount", "") ?: ""
        val storedCredential = sessionStore.prefs.getString("secure_login_credential_v1", null)
        // With no stored credential, the plain saved account is used with an empty password.
        val credential = if (storedCredential == null) {
            Pan3LoginCredential(savedAccount, "")
        } else {
            runCatching {
                val payload = sessionStore.json.decodeFromString(
                    LoginCredentialPayload.serializer(),
                    SessionSecretStore.decrypt(storedCredential),
                )
                // Keeps at most 11 digits: "+86 13800138000" becomes "86138001380", and
                // "138-0013-8000" becomes "13800138000". If no digits remain, the saved plain
                // account is used instead.
                val account = payload.account.filter { it.isDigit() }.take(11)
                Pan3LoginCredential(if (account.isBlank()) savedAccount else account, payload.password)
            }.getOrElse {
                // A credential that fails to decrypt or decode is deleted, so the next start does
                // not fail on it again.
                sessionStore.prefs.edit().remove("secure_login_credential_v1").apply()
                Pan3LoginCredential(savedAccount, "")
            }
        }
        loginAccountState.value = credential.account
        password.value = credential.password
        // Looked up by the account just restored, so the account must be set before this line.
        val session = sessionStore.loadSession(getLoginAccount())
        val restored = if (session != null) {
            session
        } else {
            // The token and VIN kept as plain preferences are moved into the session store once,
            // and only when both are non-blank. The plain keys are then removed.
            val legacyToken = prefs.getString("token", null).orEmpty()
            val legacyVin = prefs.getString("vin", null).orEmpty()
            if (legacyToken.isNotBlank() && legacyVin.isNotBlank()) {
                val migrated = Pan3SessionSecret(legacyToken, legacyVin, prefs.getString("userNo", null), getLoginAccount())
                sessionStore.saveSession(migrated)
                prefs.edit().remove("userNo").remove("vin").remove("token").apply()
                migrated
            } else {
                null
            }
        }
        vinState.value = restored?.vin
        token.value = restored?.token
        userNo.value = restored?.userNo
        authenticatedState.value = (restored != null)
        // A stored display name that is blank falls back to the same default name the field starts
        // with.
        displayName.value = prefs.getString("profile_display_name", "胖3车主").orEmpty().ifBlank { "胖3车主" }
        phone.value = prefs.getString("profile_phone", "").orEmpty()
        plateState.value = prefs.getString("profile_plate", "").orEmpty()
        // A local avatar file for this phone wins over the saved avatar URL.
        avatarUrl.value = findLocalAvatarOrNull(phone.value) ?: prefs.getString("profile_avatar_url", "").orEmpty()
        authenticatedAtMs.value = prefs.getLong("authenticated_at_ms", 0L)

        confirmationEnabledState.value = prefs.getBoolean("confirmation_enabled", false)
        widgetDirectControl.value = prefs.getBoolean("widget_direct_control_enabled", false)
        dashboardModeState.value = if (prefs.contains("dashboard_mode_enabled")) prefs.getBoolean("dashboard_mode_enabled", false) else false
        acTemperature.value = prefs.getString("last_ac_temperature_selection", "24").orEmpty().ifBlank { "24" }
        // Clamps stored values, so 0 becomes 1 and 240 becomes 180.
        acDuration.value = prefs.getInt("last_ac_duration_minutes", 30).coerceIn(1, 180)
        greetingType.value = prefs.getString("GreetingType", "nickname").orEmpty().ifBlank { "nickname" }
        customGreetingState.value = prefs.getString("CustomGreeting", "").orEmpty()
        // Uses the saved car number first, then the plate, then a fixed fallback label when both
        // are blank.
        carNumber.value = prefs.getString("custom_car_number_default", getPlate()).orEmpty().ifBlank { getPlate().ifBlank { "暂无车牌" } }
        electricityPriceState.value = prefs.getFloat("trips.electricityPriceYuanPerKwh", 0.5f).toDouble().coerceAtLeast(0.0)
        // Runs after vinState is set, because loadCachedState keys every cache by getVin.
        loadCachedState(true)
        refreshPending.value = true
        refreshingState.value = false
    }

    /**
     * Does nothing without a VIN.
     */
    suspend fun saveHistoryRecords(type: HistoryType, records: List<HistoryRecord>) {
        val targetVin = getVin() ?: ""
        if (targetVin.isBlank()) {
            return
        }
        // Hidden records are dropped before storing, so they are not written to the database.
        val visibleRecords = filterHidden(records, type)
        val normalizedVin = HistoryKeys.normalizeVin(targetVin)
        if (normalizedVin.isBlank()) {
            return
        }
        val now = System.currentTimeMillis()
        val dao = historyStore.dao
        val typeKey = HistoryKeys.typeKey(type)
        // Each row's id is "<normalized vin>:<typeKey>:<record id>". sourceIds are stored as a
        // JSON string list, and every row shares the single timestamp now.
        val entities = visibleRecords.map { record ->
            val recordType = HistoryKeys.typeKey(type)
            val recordVin = HistoryKeys.normalizeVin(normalizedVin)
            HistoryRecordEntity(
                recordVin + ":" + recordType + ":" + record.id,
                recordVin,
                recordType,
                record.id,
                record.title,
                record.status,
                record.timeRange,
                record.start,
                record.end,
                record.primaryMetric,
                record.primaryLabel,
                record.secondaryMetric,
                record.secondaryLabel,
                record.thirdMetric,
                record.thirdLabel,
                historyStore.json.encodeToString(ListSerializer(String.serializer()), record.sourceIds),
                record.startTimeMs,
                record.endTimeMs,
                record.distanceKm,
                record.durationMs,
                record.drivingDurationMs,
                record.energyConsumedKwh,
                record.parkedEnergyKwh,
                record.avgEnergyPer100Km,
                record.maxSpeedKmh,
                record.startSoc,
                record.endSoc,
                record.startRangeKm,
                record.endRangeKm,
                record.addedRangeKm,
                record.previousTotalMileageKm,
                record.startTotalMileageKm,
                record.distanceSinceLastChargeKm,
                record.chargedEnergyKwh,
                record.remainingChargeTimeMinutes,
                record.pointsCount,
                record.startLat,
                record.startLon,
                record.endLat,
                record.endLon,
                now,
            )
        }
        // Takes the VIN, type key and new rows for this type together.
        dao.replaceRecords(normalizedVin, typeKey, entities)
    }

    /**
     * Does nothing without a VIN. The cursor is trimmed and kept per VIN under a type-specific
     * key, and loadSyncCursor reads it back.
     */
    suspend fun saveSyncCursor(type: HistoryType, cursor: String) {
        val targetVin = getVin() ?: ""
        if (targetVin.isBlank()) {
            return
        }
        val cursorKey = when (type) {
            HistoryType.Trip -> "trip_history_sync_cursor_v4"
            HistoryType.Charge -> "charge_history_sync_cursor_v4"
        }
        keyValueStore.put(cursorKey, targetVin, cursor.trim())
    }

    /**
     * Sets state at once, with neither an epoch check nor a validity check. It is cached under the
     * status's own VIN, or the current VIN when that is blank.
     */
    fun updateRemoteStatus(status: RemoteVehicleStatusDTO) {
        remoteStatusState.value = status
        val payload = json.encodeToString(RemoteVehicleStatusDTO.serializer(), status)
        val targetVin = status.vin.ifBlank { getVin() ?: "" }
        cacheAsync("remote_vehicle_status", targetVin, payload, "remote_vehicle_status_cache_v1")
    }

    /**
     * For example, a caller reads epoch 3, then logout raises it to 4; when the result arrives
     * with 3 it is ignored and not cached.
     */
    fun updateSubscriptionStatus(status: SubscriptionStatusDTO, epoch: Long) {
        if (epoch == sessionEpoch) {
            subscriptionState.value = status
            val payload = json.encodeToString(SubscriptionStatusDTO.serializer(), status)
            val targetVin = status.vin.ifBlank { getVin() ?: "" }
            cacheAsync("subscription_status", targetVin, payload, "subscription_status_cache_v1")
        }
    }

    /**
     * Updates the widget snapshot and widgets synchronously. The key-value write runs in the
     * background under the current VIN, or "" without one.
     */
    fun updateVehicleInfo(info: VehicleInfoDTO) {
        vehicleInfoState.value = info
        val payload = json.encodeToString(VehicleInfoDTO.serializer(), info)
        VehicleWidgetSnapshots.save(context, info, getVin() ?: "")
        VehicleMediumWidgetProvider.updateAll(context)
        cacheAsync("vehicle_info", getVin() ?: "", payload, "vehicle_info_cache_v1")
    }

    fun buildSessionSecret(): Pan3SessionSecret? = currentSessionSecret()

    // The accessors some Java callers read these fields by.
    fun getSessionEpoch() = sessionEpoch
    fun setSessionEpoch(value: Long) { sessionEpoch = value }
    fun getDisplayName() = displayName
    fun getAcTemperature() = acTemperature
    fun getAcDuration() = acDuration
    fun getGreetingType() = greetingType
    fun getCarNumber() = carNumber

    /** Set once the start-up work that follows a restored session (activation, the key service) has run. */
    var active: Boolean = false

    fun isActive(): Boolean = active

    /**
     * Built fresh on each call from the current token, VIN, user number and account. Returns null
     * unless both token and VIN are non-blank.
     */
    fun currentSessionSecret(): Pan3SessionSecret? {
        val accessToken = token.value
        val currentVin = getVin()
        if (accessToken != null && !accessToken.isBlank() && currentVin != null && !currentVin.isBlank()) {
            return Pan3SessionSecret(accessToken, currentVin, userNo.value, getLoginAccount())
        }
        return null
    }

    /**
     * Logs in on the vendor's API and applies the result; a failed login makes pending
     * subscription updates stale.
     */
    suspend fun login(account: String, enteredPassword: String): AuthPayloadDTO {
        // The account is cut to at most 11 digits and the password trimmed. The client is given no
        // session secret.
        val payload = try {
            Pan3ApiClient({ null }).login(account.filter { it.isDigit() }.take(11), enteredPassword.trim())
        } catch (e: Throwable) {
            // A failed login still raises the epoch before rethrowing, so earlier subscription
            // requests are dropped.
            sessionEpoch += 1L
            throw e
        }
        // Gets the raw inputs; applyLogin normalizes the account and password again itself.
        applyLogin(account, enteredPassword, payload)
        return payload
    }

    /**
     * The silent re-login after an expired token: logs in again with the stored account and
     * password. False when there is nothing to log in with or the login failed.
     */
    suspend fun relogin(): Boolean {
        // Uses the stored account and the in-memory password.
        val account = getLoginAccount()
        val storedPassword = password.value
        if (account.isBlank() || storedPassword.isBlank()) return false
        // runCatching swallows any login failure. Success also needs applyLogin to have marked the
        // session authenticated, meaning both VIN and token were non-blank.
        return runCatching { login(account, storedPassword) }.isSuccess && getAuthenticated()
    }

    /**
     * Reads the car's state with the current session and keeps it; an expired token leads to one
     * silent re-login and one more try.
     */
    suspend fun refreshVehicleInfo(): VehicleInfoDTO {
        // The client reads currentSessionSecret through a lambda, so the retry after relogin uses
        // the new token without building a new client.
        val client = Pan3ApiClient({ currentSessionSecret() })
        val info = try {
            client.getVehicleInfo()
        } catch (e: Pan3ApiException) {
            // Errors other than an expired token, or a failed relogin, rethrow the original
            // exception. A failure on the second try propagates.
            if (!e.isAuthenticationExpired || !relogin()) throw e
            client.getVehicleInfo()
        }
        updateVehicleInfo(info)
        return info
    }

    /**
     * Fallbacks: user number becomes the digit account, a blank name becomes the default name, and
     * a blank phone becomes the account.
     */
    suspend fun applyLogin(account: String, enteredPassword: String, payload: AuthPayloadDTO) {
        val digitsAccount = account.filter { it.isDigit() }.take(11)
        val trimmedPassword = enteredPassword.trim()
        val resolvedUserNo = payload.user.no.ifBlank { digitsAccount }
        val plate = payload.user.plateLicenseNo?.trim() ?: ""
        val userName = payload.user.userName?.trim() ?: ""
        val resolvedName = if (userName.isBlank()) "胖3车主" else userName
        val resolvedPhone = (payload.user.realPhone?.trim() ?: "").ifBlank { digitsAccount }
        val headUrl = payload.user.headUrl?.trim() ?: ""
        loginAccountState.value = digitsAccount
        password.value = trimmedPassword
        userNo.value = resolvedUserNo
        vinState.value = payload.vin
        token.value = payload.token
        displayName.value = resolvedName
        phone.value = resolvedPhone
        plateState.value = plate
        avatarUrl.value = findLocalAvatarOrNull(resolvedPhone) ?: headUrl
        authenticatedAtMs.value = System.currentTimeMillis()
        // The car number is replaced by the plate only when the payload has a plate, so a custom
        // car number survives a login without one.
        if (!plate.isBlank()) {
            carNumber.value = getPlate()
        }
        authenticatedState.value = !payload.vin.isBlank() && !payload.token.isBlank()
        refreshPending.value = true
        refreshingState.value = false
        // Without a usable VIN and token, all cached data and the stored session are cleared and
        // the epoch is raised.
        if (!getAuthenticated()) {
            sessionEpoch += 1L
            subscriptionState.value = null
            vehicleInfoState.value = null
            remoteStatusState.value = null
            hiddenTripIds.value = emptySet()
            hiddenChargeIds.value = emptySet()
            sessionStore.prefs.edit().remove("secure_session_v1").apply()
        } else {
            sessionStore.saveSession(Pan3SessionSecret(payload.token, payload.vin, resolvedUserNo, digitsAccount))
            val credential = Pan3LoginCredential(digitsAccount, trimmedPassword)
            val credentialPayload = LoginCredentialPayload(
                credential.account.filter { it.isDigit() }.take(11),
                credential.password,
            )
            // The encrypted credential is saved only when both account and password are non-blank,
            // so relogin and restoreSession never read an empty pair from here.
            if (!credentialPayload.account.isBlank() && !credentialPayload.password.isBlank()) {
                sessionStore.prefs.edit().putString(
                    "secure_login_credential_v1",
                    SessionSecretStore.encrypt(
                        sessionStore.json.encodeToString(
                            LoginCredentialPayload.serializer(),
                            credentialPayload,
                        ),
                    ),
                ).apply()
            }
            // Runs after vinState holds the new VIN, so the caches for that vehicle are loaded,
            // without legacy fallback.
            loadCachedState(false)
            val info = payload.info
            if (info != null) {
                // Info that comes with the login payload replaces the cached info just loaded.
                updateVehicleInfo(info)
            }
        }
        // The plain token, VIN and user number keys and the legacy caches are removed, so
        // restoreSession's migration branch cannot bring back an older session.
        val editor = prefs.edit().putBoolean("authenticated", getAuthenticated()).putString("loginAccount", digitsAccount)
            .remove("userNo").remove("vin").remove("token")
            .putString("profile_display_name", displayName.value)
            .putString("profile_phone", phone.value).putString("profile_plate", getPlate())
            .putString("profile_avatar_url", avatarUrl.value)
            .putLong("authenticated_at_ms", authenticatedAtMs.value)
            .remove("subscription_status_cache_v1").remove("vehicle_info_cache_v1")
            .remove("remote_vehicle_status_cache_v1")
        if (!plate.isBlank()) {
            editor.putString("custom_car_number_default", carNumber.value)
        }
        editor.apply()
    }

    fun logout() {
        loggingOut.value = true
        // The server is told in the background with the session as it was; a failure there does
        // not keep the app logged in.
        val secret = currentSessionSecret()
        if (secret != null) {
            scope.launch { runCatching { Pan3ApiClient({ secret }).logout() } }
        }
        // Stops the key service and its notification even when no key manager exists.
        DigitalKeyNotification(context).cancel()
        context.stopService(Intent(context, DigitalKeyService::class.java))
        val manager = DigitalKeyManager.instance
        // With a live key manager, its connection, jobs, session, cache and UI state are reset in
        // this order.
        if (manager != null) {
            val managerContext = manager.context
            manager.eventLog.record(DigitalKeyEvent.Logout, DigitalKeyEventPhase.Started)
            manager.keyManager.disconnect()
            manager.commandGate.lastKey = null
            manager.commandGate.lastAtMs = -10000L
            manager.statusJob?.cancel()
            manager.reconnectJob?.cancel()
            DigitalKeyNotification(managerContext).cancel()
            managerContext.stopService(Intent(managerContext, DigitalKeyService::class.java))
            manager.generation += 1L
            manager.proximityMonitor.invalidateGeneration(ProximityTrigger.Binding)
            manager.publishSummary()
            manager.sessionJob?.cancel()
            manager.keyManager.clear()
            manager.activeSession = null
            manager.sessionSecret = null
            manager.currentAccount = ""
            manager.vehiclesLoaded = false
            manager.sessionCache.clear()
            manager.state.value = DigitalKeyUiState(false, null, null, "请先登录胖3助手", null, 1 or 2 or 4 or 512)
        } else {
            // Without a key manager, the saved key session file in noBackupFilesDir is deleted
            // directly.
            val file = AtomicFile(File(context.applicationContext.noBackupFilesDir, "official-digital-key-session"))
            Json { ignoreUnknownKeys = true }
            file.delete()
        }
        authenticatedState.value = false
        vinState.value = null
        token.value = null
        userNo.value = null
        displayName.value = "胖3车主"
        phone.value = ""
        plateState.value = ""
        avatarUrl.value = ""
        authenticatedAtMs.value = 0L
        // The electricity price is kept across logout: it is read back from preferences, which
        // this method does not clear.
        val localPrice = prefs.getFloat("trips.electricityPriceYuanPerKwh", 0.5f).toDouble()
        electricityPriceState.value = localPrice.coerceAtLeast(0.0)
        refreshPending.value = true
        refreshingState.value = false
        sessionStore.prefs.edit().remove("secure_session_v1").apply()
        // Raised so subscription results still in flight are ignored.
        sessionEpoch += 1L
        subscriptionState.value = null
        vehicleInfoState.value = null
        remoteStatusState.value = null
        hiddenTripIds.value = emptySet()
        hiddenChargeIds.value = emptySet()
        // The widget snapshot is removed and widgets redrawn, so no vehicle data stays on the home
        // screen.
        context.applicationContext.getSharedPreferences("pan3_vehicle_widget", 0).edit().remove("vehicle_widget_snapshot_v1").apply()
        VehicleMediumWidgetProvider.updateAll(context)
        // loginAccount and the encrypted login credential are not removed here, and neither are
        // settings such as greeting, AC and dashboard mode.
        prefs.edit().remove("authenticated").remove("userNo").remove("vin").remove("token").remove("profile_display_name").remove("profile_phone").remove("profile_plate").remove("profile_avatar_url").remove("authenticated_at_ms").remove("history_hidden_trip_v1").remove("history_hidden_charge_v1").remove("subscription_status_cache_v1").remove("vehicle_info_cache_v1").remove("remote_vehicle_status_cache_v1").apply()
        loggingOut.value = false
    }

    /**
     * Memory is updated first so the UI changes at once. Store rows are removed in the background
     * under the VIN captured now.
     */
    fun unhideRecord(type: HistoryType, record: HistoryRecord) {
        val targetIds = cleanIds(collectRecordKeys(record))
        if (targetIds.isEmpty()) return
        val targetVin = getVin().orEmpty()
        // Removes every key of the record: hidden {a, b, c} minus keys {b} gives {a, c}.
        saveHiddenIds(type, getHiddenIds(type) - targetIds.toSet())
        scope.launch {
            targetIds.forEach { identifier ->
                hiddenRecordStore.unhide(type, targetVin, identifier)
            }
        }
    }

    fun setElectricityPrice(value: Double) {
        // A negative value becomes 0.0. The stored Float loses some Double precision.
        val capped = value.coerceAtLeast(0.0)
        electricityPriceState.value = capped
        prefs.edit().putFloat("trips.electricityPriceYuanPerKwh", getElectricityPrice().toFloat()).apply()
    }

    fun setPinned(key: String, isPinned: Boolean) {
        // Memory only; adding an existing key or removing a missing one leaves the set unchanged.
        pinnedKeys.value = if (isPinned) {
            pinnedKeys.value + key
        } else {
            pinnedKeys.value - key
        }
    }

    fun setGreetingType(value: String) {
        // Any string is kept as given; buildGreeting treats unknown values like "nickname".
        greetingType.value = value
        prefs.edit().putString("GreetingType", value).apply()
    }

    /**
     * Cleans the ids and replaces the in-memory set only. hideRecord, unhideRecord and
     * syncHiddenRecords write the store themselves.
     */
    fun saveHiddenIds(type: HistoryType, ids: Set<String>) {
        val cleanIds = cleanIds(ids).toSet()
        when (type) {
            HistoryType.Trip -> {
                hiddenTripIds.value = cleanIds
            }
            HistoryType.Charge -> {
                hiddenChargeIds.value = cleanIds
            }
        }
    }

    fun setAcSettings(duration: Int, temperature: String) {
        // A blank temperature becomes "24", and the duration is clamped to 1..180 before both are
        // saved.
        acTemperature.value = temperature.trim().ifBlank { "24" }
        acDuration.value = duration.coerceIn(1, 180)
        prefs.edit().putString("last_ac_temperature_selection", acTemperature.value).putInt("last_ac_duration_minutes", acDuration.value).apply()
    }

    /**
     * A record is hidden when any of its keys is hidden. A record with sourceIds ["s1|s2"] is
     * dropped when only "s2" is hidden.
     */
    fun filterHidden(records: List<HistoryRecord>, type: HistoryType): List<HistoryRecord> {
        val hiddenIds = getHiddenIds(type)
        if (hiddenIds.isEmpty()) return records
        return records.filter { !collectRecordKeys(it).any { key -> key in hiddenIds } }
    }

    /**
     * Returns an empty list without a VIN. Records are read by the current VIN and filtered
     * against the in-memory hidden sets.
     */
    suspend fun loadHistory(type: HistoryType): List<HistoryRecord> {
        val targetVin = getVin() ?: ""
        if (targetVin.isBlank()) {
            return emptyList()
        }
        return filterHidden(historyStore.loadRecords(type, targetVin), type)
    }

    /**
     * "carNumber" and "plate" both use getCarLabel. A blank custom greeting shows a fixed prompt
     * text.
     */
    fun buildGreeting(): String {
        val carLabel = getCarLabel()
        val nickname = displayName.value.trim().ifBlank { "胖3车主" }
        return when (greetingType.value) {
            "custom" -> getCustomGreeting().ifBlank { "请输入自定义欢迎词" }
            "carNumber" -> "尊贵的${carLabel}车主"
            "none" -> "胖3助手"
            "nickname" -> "尊贵的${nickname}车主"
            "plate" -> "尊贵的${carLabel}车主"
            else -> "尊贵的${nickname}车主"
        }
    }

    fun getConfirmationEnabled(): Boolean {
        return confirmationEnabledState.value
    }

    fun getCustomGreeting(): String {
        return customGreetingState.value
    }

    fun getDashboardMode(): Boolean {
        return dashboardModeState.value
    }

    fun getElectricityPrice(): Double {
        return electricityPriceState.value
    }

    fun getPlate(): String {
        return plateState.value
    }

    fun getLoginAccount(): String {
        return loginAccountState.value
    }

    fun getVehicleInfo(): VehicleInfoDTO? {
        return vehicleInfoState.value
    }

    /** The vehicle, account and cached report under the names the Vehicle tab keys its state by. */
    fun currentVehicleId(): String? = getVin()
    fun currentAccountId(): String = getLoginAccount()
    fun cachedVehicleInfo(): VehicleInfoDTO? = getVehicleInfo()

    fun getVin(): String? {
        return vinState.value
    }

    fun getHiddenIds(type: HistoryType): Set<String> {
        return when (type) {
            HistoryType.Trip -> hiddenTripIds.value
            HistoryType.Charge -> hiddenChargeIds.value
        }
    }

    /**
     * Adds all the record's keys to memory at once, then writes each one to the store in the
     * background under the VIN captured now.
     */
    fun hideRecord(type: HistoryType, record: HistoryRecord) {
        val targetIds = cleanIds(collectRecordKeys(record))
        if (targetIds.isEmpty()) return
        val targetVin = getVin().orEmpty()
        saveHiddenIds(type, getHiddenIds(type) + targetIds)
        scope.launch {
            targetIds.forEach { identifier ->
                hiddenRecordStore.hide(type, targetVin, identifier)
            }
        }
    }

    /**
     * A missing, blank or whitespace-only cursor gives null, as does having no VIN.
     */
    suspend fun loadSyncCursor(type: HistoryType): String? {
        val targetVin = getVin() ?: ""
        if (targetVin.isBlank()) {
            return null
        }
        val cursorKey = when (type) {
            HistoryType.Trip -> "trip_history_sync_cursor_v4"
            HistoryType.Charge -> "charge_history_sync_cursor_v4"
        }
        val cursor = keyValueStore.get(cursorKey, targetVin)?.trim()
        if (cursor != null && !cursor.isBlank()) {
            return cursor
        }
        return null
    }

    fun getAuthenticated(): Boolean {
        return authenticatedState.value
    }

    fun getRefreshing(): Boolean {
        return refreshingState.value
    }

    /**
     * Legacy sets are parsed the same way as stored ids, so "|" parts count too.
     */
    fun readLegacyHiddenIds(type: HistoryType): Set<String> {
        val key = when (type) {
            HistoryType.Trip -> "history_hidden_trip_v1"
            HistoryType.Charge -> "history_hidden_charge_v1"
        }
        val stored = prefs.getStringSet(key, emptySet()) ?: emptySet()
        return parseIdSet(stored)
    }

    /**
     * Local avatar paths are kept per digit key. A path is returned only when it names an
     * existing, non-empty file.
     */
    fun findLocalAvatarOrNull(phone: String): String? {
        val key = avatarKey(phone)
        if (!key.isBlank()) {
            val path = prefs.getString("local_profile_avatar_$key", null)
            if (path != null && File(path).isFile && File(path).length() > 0L) {
                return path
            }
        }
        return null
    }

    // Moves payloads still kept in the legacy preference caches into the key-value store.
    suspend fun migrateLegacyCaches(targetVin: String) {
        // Re-encodes the state already decoded by loadCachedState, not the raw legacy string. If
        // decoding failed, the state is null and the legacy key stays.
        if (prefs.contains("subscription_status_cache_v1")) {
            val status = subscriptionState.value
            if (status != null) {
                val payload = json.encodeToString(SubscriptionStatusDTO.serializer(), status)
                val statusVin = if (status.vin.isBlank()) targetVin else status.vin
                writeCachedPayload("subscription_status", statusVin, payload, "subscription_status_cache_v1")
            }
        }
        if (prefs.contains("vehicle_info_cache_v1")) {
            val info = getVehicleInfo()
            if (info != null) {
                val payload = json.encodeToString(VehicleInfoDTO.serializer(), info)
                // Vehicle info has no VIN of its own here, so it is always keyed by targetVin.
                writeCachedPayload("vehicle_info", targetVin, payload, "vehicle_info_cache_v1")
            }
        }
        if (prefs.contains("remote_vehicle_status_cache_v1")) {
            val status = remoteStatusState.value
            if (status != null) {
                val payload = json.encodeToString(RemoteVehicleStatusDTO.serializer(), status)
                val statusVin = if (!status.vin.isBlank()) status.vin else targetVin
                writeCachedPayload("remote_vehicle_status", statusVin, payload, "remote_vehicle_status_cache_v1")
            }
        }
    }

    /**
     * A blank payload is ignored. Errors from the store are swallowed, and the legacy key is
     * removed only after a successful put.
     */
    suspend fun writeCachedPayload(key: String, targetVin: String, payload: String, legacyKey: String) {
        if (payload.isBlank()) {
            return
        }
        val result = runCatching { keyValueStore.put(key, targetVin, payload) }
        if (result.isSuccess) {
            prefs.edit().remove(legacyKey).apply()
        }
    }

    /**
     * Fire-and-forget: it returns before the write, and a failed write leaves the legacy key in
     * place.
     */
    fun cacheAsync(key: String, targetVin: String, payload: String, legacyKey: String) {
        if (payload.isBlank()) return
        scope.launch {
            writeCachedPayload(key, targetVin, payload, legacyKey)
        }
    }

    /**
     * Carries on to the next value when one is blank after trimming: carNumber "  " with plate
     * "X123" gives "X123", and when both are blank it gives the fixed fallback label.
     */
    fun getCarLabel(): String {
        return carNumber.value.trim().ifBlank { getPlate().trim() }.ifBlank { "暂无车牌" }
    }

    /** What the plate card shows now (the plate editor's "当前展示"). */
    fun getPlateTail(): String = getCarLabel()
}
