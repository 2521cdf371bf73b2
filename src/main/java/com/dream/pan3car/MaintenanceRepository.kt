/*
 * Keeps the maintenance overview for the current account and vehicle in Compose state, syncs it
 * with the server through the API client, and mirrors it in a local cache keyed per account and
 * vehicle. Each operation derives a key from the session secret and applies a result only while
 * that key still equals both cacheKey and a freshly built key, so responses that arrive after an
 * account or vehicle switch are dropped. Writes stage their request in the pending state and
 * persist it before the network call, then clear it on success. refresh sets cacheKey; until it
 * has run, isKeyCurrent fails and most operations return without effect.
 */
package com.dream.pan3car

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import unnamed.CarActionSupplier
import unnamed.ErrorReporter
import unnamed.MaintenanceCacheStore
import unnamed.MaintenanceCalibrationIdentity
import unnamed.MaintenanceHistoryRecordIdentity
import unnamed.MaintenanceServiceUtil
import unnamed.ServiceChangeState
import unnamed.VehicleStatus
import unnamed.isAuthExpiredError
import unnamed.isInitialSetupHistory

/**
 * Only the application context is used, to open the shared database for the cache store; the
 * Context itself is not kept.
 */
class MaintenanceRepository(
    context: Context,
    private val apiClient: Pan3ApiClient,
    private val session: CarActionSupplier,
    private val errorReporter: ErrorReporter,
) {
    /**
     * Cache payloads are stored as encoded strings per cache key and vehicle VIN through the state
     * cache entry DAO.
     */
    private val cacheStore =
        MaintenanceCacheStore(Pan3Database.getInstance(context.applicationContext).stateCacheEntryDao())
    /**
     * Polymorphic values in the payload carry their subtype in a "type" field, so cached entries
     * can only be decoded with this same discriminator setting.
     */
    private val serializer = Json { classDiscriminator = "type" }
    /**
     * A null overview means nothing has been loaded from the cache or the server for the current
     * key.
     */
    private val overviewState = mutableStateOf<MaintenanceOverviewDTO?>(null)
    private val loadingState = mutableStateOf(false)
    /**
     * This becomes true only after a successful fetchOverview for the current key; restoring data
     * from the cache leaves it false.
     */
    private val syncedState = mutableStateOf(false)
    /**
     * busyState wraps a single write call, while loadingState guards fetchOverview against running
     * twice at once.
     */
    private val busyState = mutableStateOf(false)
    /**
     * Public and also written through setErrorMessage, so the UI can set or clear the message
     * directly.
     */
    @JvmField val errorState = mutableStateOf<String?>(null)
    private val lastSyncTimeState = mutableStateOf<Long?>(null)
    private val pendingState =
        mutableStateOf(MaintenancePendingCacheDTO())
    /**
     * The key that the in-memory state belongs to; only refresh sets it and clearState resets it,
     * and because it is a public var, outside writes change which key counts as current.
     */
    @JvmField var cacheKey: String? = null

    fun getOverview(): MaintenanceOverviewDTO? = overviewState.value
    fun getPending(): MaintenancePendingCacheDTO = pendingState.value
    fun isLoading(): Boolean = loadingState.value
    fun isBusy(): Boolean = busyState.value
    /**
     * True only when the state belongs to the current key and a staged record or calibration is
     * marked as initial setup history, meaning an onboarding write was stored but not yet
     * confirmed by the server.
     */
    fun hasInitialSetupHistory(): Boolean {
        return cacheKey == buildCacheKey() &&
            (pendingState.value.record?.isInitialSetupHistory() == true ||
                pendingState.value.calibration?.isInitialSetupHistory() == true)
    }

    /**
     * After a vehicle switch but before refresh, this returns null even though overviewState still
     * holds the previous vehicle's data.
     */
    fun getCurrentOverview(): MaintenanceOverviewDTO? {
        val overview = overviewState.value
        return overview.takeIf { cacheKey == buildCacheKey() }
    }

    fun findBaselineCalibration(): MaintenanceCalibrationDTO? {
        val overview = getCurrentOverview()
        // A deleted value of null counts as not deleted.
        return overview?.calibrations?.firstOrNull { it.deleted != true && it.isInitialSetupBaseline() }
    }

    // Returns a copy of the overview with the given entries replaced or removed; null arguments keep the current values.
    private fun MaintenanceOverviewDTO.mergeOverview(
        settings: MaintenanceSettingsDTO? = null,
        record: MaintenanceRecordDTO? = null,
        removedEventId: String? = null,
        calibration: MaintenanceCalibrationDTO? = null,
        removedCalibrationId: String? = null,
        preference: MaintenancePreferenceDTO? = null,
        status: List<MaintenanceStatusDTO>? = null,
        odometer: MaintenanceOdometerDTO? = null,
    ): MaintenanceOverviewDTO {
        // Removal runs before insertion, and an upserted entry moves to the front: with events [A,
        // B, C] and a record B2 carrying B's id, the result is [B2, A, C].
        val nextEvents = events.toMutableList()
        if (removedEventId != null) {
            nextEvents.removeAll { it.id == removedEventId }
        }
        if (record != null) {
            nextEvents.removeAll { it.id == record.id }
            nextEvents.add(0, record)
        }
        val nextCalibrations = calibrations.toMutableList()
        if (removedCalibrationId != null) {
            nextCalibrations.removeAll { it.id == removedCalibrationId }
        }
        if (calibration != null) {
            nextCalibrations.removeAll { it.id == calibration.id }
            nextCalibrations.add(0, calibration)
        }
        return copy(
            settings = settings ?: this.settings,
            events = nextEvents,
            calibrations = nextCalibrations,
            preference = preference ?: this.preference,
            odometer = odometer ?: this.odometer,
            status = status ?: this.status,
        )
    }

    /**
     * When the key is unchanged this only fetches; on a new key it first resets state and restores
     * the cache, so cached data shows while the network request runs and the fetched result then
     * replaces it.
     */
    suspend fun refresh() {
        val nextKey = buildCacheKey()
        if (nextKey == null) {
            clearState()
            return
        }
        // All state is reset before the cache load so nothing from the previous key can be
        // persisted under the new key.
        if (cacheKey != nextKey) {
            cacheKey = nextKey
            loadingState.value = false
            overviewState.value = null
            pendingState.value = MaintenancePendingCacheDTO()
            syncedState.value = false
            errorState.value = null
            lastSyncTimeState.value = null
            loadCache(nextKey)
        }
        fetchOverview()
    }

    /**
     * If a fetch is already running this returns at once without waiting, so callers such as
     * ensureSynced see loadingState still true.
     */
    suspend fun fetchOverview() {
        val key = buildCacheKey()
        if (key == null) {
            clearState()
            return
        }
        if (loadingState.value) return
        loadingState.value = true
        try {
            val result = apiClient.getMaintenanceOverview()
            // The response is dropped if the session switched account or vehicle while the request
            // ran.
            if (!isKeyCurrent(key)) return
            overviewState.value = result
            syncedState.value = true
            lastSyncTimeState.value = System.currentTimeMillis()
            errorState.value = null
            persistCache(key)
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, and the finally block still clears
            // the loading flag.
            throw cancelled
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return
            handleError(t, key)
        }
        finally {
            // After a key change, refresh has already reset the flag for the new key, so a stale
            // fetch must not touch it.
            if (cacheKey == key) {
                loadingState.value = false
            }
        }
    }

    /**
     * The old error is cleared first so it cannot fail the check; true only when the fetch
     * finished with synced data and no new error, so a fetch already running elsewhere makes this
     * return false.
     */
    suspend fun ensureSynced(key: String): Boolean {
        if (!isKeyCurrent(key)) return false
        errorState.value = null
        fetchOverview()
        return isKeyCurrent(key) &&
            syncedState.value &&
            !loadingState.value &&
            errorState.value == null
    }

    /**
     * Merges only status and odometer into the loaded overview; a null overview stays null. A
     * failure here sets errorState and persists, but the calling write has already succeeded and
     * still returns true.
     */
    private suspend fun fetchStatus(key: String) {
        try {
            val status = apiClient.getMaintenanceStatus()
            if (!isKeyCurrent(key)) return
            overviewState.value =
                overviewState.value?.let {
                    it.mergeOverview(
                        status = status.status,
                        odometer = status.odometer,
                    )
                }
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
        } catch (cancelled: CancellationException) {
            return
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return
            handleError(t, key)
        }
    }

    /**
     * The request is staged in pending and persisted before the call, so if the call never
     * completes, the cache still holds it and loadCache restores it.
     */
    suspend fun saveSettings(request: MaintenanceSettingsRequest): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        // State loaded for another key must not be written into this key's cache entry.
        if (!isKeyCurrent(key)) return false
        val nextPending = pendingState.value.copy(settings = request)
        pendingState.value = nextPending
        persistCache(key)
        busyState.value = true
        try {
            val settings = apiClient.saveMaintenanceSettings(request)
            if (!isKeyCurrent(key)) return false
            // The saved settings reach the overview only when one is loaded; a null overview stays
            // null.
            overviewState.value = overviewState.value?.mergeOverview(settings = settings)
            pendingState.value = pendingState.value.copy(settings = null)
            errorState.value = null
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
            // Status and odometer are reloaded from the server after the save.
            fetchStatus(key)
            return true
        } catch (cancelled: CancellationException) {
            // On cancellation the staged settings stay in pending and in the cache.
            return false
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return false
            handleError(t, key)
            return false
        } finally {
            // Runs on every exit, including the early return after a key change.
            busyState.value = false
        }
    }

    suspend fun saveCalibration(request: MaintenanceCalibrationRequest): Boolean {
        // Reports success as whether upsertCalibration returned a calibration.
        return upsertCalibration(request) != null
    }

    /**
     * Returns the calibration the server saved, or null on any failure or key change; the staged
     * request stays pending when the call fails.
     */
    suspend fun upsertCalibration(request: MaintenanceCalibrationRequest): MaintenanceCalibrationDTO? {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return null
        }
        if (!isKeyCurrent(key)) return null
        val nextPending = pendingState.value.copy(calibration = request)
        pendingState.value = nextPending
        persistCache(key)
        busyState.value = true
        try {
            // A request with version 0 and id "abc" is created; one with version 3 and a blank id
            // is also created; only version 3 with id "abc" updates "abc".
            val recordId = request.id?.takeIf { !it.isBlank() }
            val calibration =
                if (request.version <= 0 || recordId == null) {
                    apiClient.createMaintenanceCalibration(request)
                } else {
                    apiClient.updateMaintenanceCalibration(
                        recordId,
                        request,
                    )
                }
            if (!isKeyCurrent(key)) return null
            // The returned calibration replaces any entry with the same id and moves to the front.
            overviewState.value = overviewState.value?.mergeOverview(calibration = calibration)
            pendingState.value = pendingState.value.copy(calibration = null)
            errorState.value = null
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
            fetchStatus(key)
            return calibration
        } catch (cancelled: CancellationException) {
            return null
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return null
            handleError(t, key)
            return null
        } finally {
            busyState.value = false
        }
    }

    /**
     * Nothing is staged in pending here, so a failed delete leaves nothing in the cache to retry.
     */
    suspend fun deleteCalibration(record: MaintenanceCalibrationDTO): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        // The server delete takes the version, so a non-positive version is refused locally with a
        // fixed message asking for a refresh.
        if (record.version <= 0) {
            errorState.value = "补充资料版本无效，请先刷新后再删除"
            return false
        }
        busyState.value = true
        try {
            apiClient.deleteMaintenanceCalibration(
                record.id,
                record.version,
            )
            if (!isKeyCurrent(key)) return false
            overviewState.value =
                overviewState.value?.mergeOverview(
                    removedCalibrationId = record.id,
                )
            errorState.value = null
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
            fetchStatus(key)
            return true
        } catch (cancelled: CancellationException) {
            return false
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return false
            handleError(t, key)
            return false
        } finally {
            busyState.value = false
        }
    }

    suspend fun savePending() {
        // Acts only when the state belongs to the current key.
        if (buildCacheKey() == null || cacheKey != buildCacheKey()) return
        // Staged onboarding history entries are dropped while other staged settings, records and
        // preferences are kept.
        pendingState.value =
            pendingState.value.copy(
                record =
                    pendingState.value.record?.takeUnless {
                        it.isInitialSetupHistory()
                    },
                calibration =
                    pendingState.value.calibration?.takeUnless {
                        it.isInitialSetupHistory()
                    },
            )
        val nextKey = buildCacheKey()
        if (nextKey == null) return
        // The error is cleared and the remaining pending state persisted under the current key.
        errorState.value = null
        persistCache(nextKey)
    }

    /**
     * Same staging and create-or-update choice as upsertCalibration: a positive version with a
     * non-blank id updates, anything else creates.
     */
    suspend fun upsertEvent(request: MaintenanceEventRequest): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        if (!isKeyCurrent(key)) return false
        val nextPending = pendingState.value.copy(record = request)
        pendingState.value = nextPending
        persistCache(key)
        busyState.value = true
        try {
            val recordId = request.id?.takeIf { !it.isBlank() }
            val record =
                if (request.version <= 0 || recordId == null) {
                    apiClient.createMaintenanceEvent(request)
                } else {
                    apiClient.updateMaintenanceEvent(
                        recordId,
                        request,
                    )
                }
            if (!isKeyCurrent(key)) return false
            // The saved record replaces any event with the same id and moves to the front.
            overviewState.value = overviewState.value?.mergeOverview(record = record)
            pendingState.value = pendingState.value.copy(record = null)
            errorState.value = null
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
            fetchStatus(key)
            return true
        } catch (cancelled: CancellationException) {
            return false
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return false
            handleError(t, key)
            return false
        } finally {
            busyState.value = false
        }
    }

    suspend fun deleteEvent(record: MaintenanceRecordDTO): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        // A non-positive version is refused with a fixed message before any network call.
        if (record.version <= 0) {
            errorState.value = "记录版本无效，请先刷新后再删除"
            return false
        }
        busyState.value = true
        try {
            apiClient.deleteMaintenanceEvent(
                record.id,
                record.version,
            )
            if (!isKeyCurrent(key)) return false
            // The event is removed locally only after the server accepted the delete.
            overviewState.value =
                overviewState.value?.mergeOverview(
                    removedEventId = record.id,
                )
            errorState.value = null
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
            fetchStatus(key)
            return true
        } catch (cancelled: CancellationException) {
            return false
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return false
            handleError(t, key)
            return false
        } finally {
            busyState.value = false
        }
    }

    /**
     * Unlike the other writes, a saved preference is not followed by a status fetch.
     */
    suspend fun savePreference(request: MaintenancePreferenceRequest): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        if (!isKeyCurrent(key)) return false
        val nextPending = pendingState.value.copy(preference = request)
        pendingState.value = nextPending
        persistCache(key)
        busyState.value = true
        try {
            val preference = apiClient.saveMaintenancePreference(request)
            if (!isKeyCurrent(key)) return false
            overviewState.value =
                overviewState.value?.mergeOverview(
                    preference = preference,
                )
            pendingState.value = pendingState.value.copy(preference = null)
            errorState.value = null
            lastSyncTimeState.value = System.currentTimeMillis()
            persistCache(key)
            return true
        } catch (cancelled: CancellationException) {
            return false
        } catch (t: Throwable) {
            if (!isKeyCurrent(key)) return false
            handleError(t, key)
            return false
        } finally {
            busyState.value = false
        }
    }

    // Removes the initial setup baseline once a history event exists for an existing or unknown vehicle.
    private suspend fun syncBaseline(request: MaintenanceEventRequest, key: String): Boolean {
        val baseline = findBaselineCalibration()
        // With no baseline the note is empty, and the status is whatever the utility derives from
        // an empty note.
        val vehicleStatus = MaintenanceServiceUtil.vehicleStatusFromNote(baseline?.note ?: "")
        // && binds tighter than ||, so this succeeds without changes when the request has neither
        // date nor odometer, or when the status is neither ExistingVehicle nor Unknown.
        if (request.serviceDateMs == null && request.odometer == null ||
            !listOf(VehicleStatus.ExistingVehicle, VehicleStatus.Unknown).contains(vehicleStatus)
        ) {
            return true
        }
        // A resync gives the baseline's current server version before deleting it.
        if (!ensureSynced(key)) return false
        // A baseline already gone after the sync needs no delete and counts as success.
        val current = findBaselineCalibration() ?: return true
        if (current.version > 0) {
            return deleteCalibration(current)
        }
        // The fixed error is persisted so it survives in the cache with the rest of the state.
        errorState.value = "首次设置基准版本无效，请先刷新后重试"
        persistCache(key)
        return false
    }

    /**
     * Writes the onboarding history: one event for the chosen date or odometer, then a calibration
     * for each regular item marked never changed or unknown, reusing ids of earlier attempts so a
     * retry updates instead of duplicating.
     */
    suspend fun initializeHistory(
        selectedDate: Long?,
        selectedOdometer: Double?,
        drafts: LinkedHashMap<MaintenanceServiceItem, ServiceChangeState>,
    ): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        if (!isKeyCurrent(key)) return false
        // Refused while another write is running.
        if (busyState.value) return false
        // Leftovers from an earlier onboarding attempt trigger a resync so their server ids and
        // versions are reused.
        if (hasInitialSetupHistory() ||
            pendingState.value.calibration?.isInitialSetupBaseline() == true ||
            findBaselineCalibration() != null
        ) {
            if (!ensureSynced(key)) return false
        }
        val overview = getCurrentOverview()
        val existingEvent =
            overview?.events?.firstOrNull {
                it.isInitialSetupHistory() && it.deleted != true
            }
        val pendingEvent =
            pendingState.value.record?.takeIf { it.isInitialSetupHistory() }
        // Priority: the server's history event, then the id of a staged one, else a new random id
        // with version 0, which makes upsertEvent create.
        val eventIdentity =
            if (existingEvent != null && existingEvent.deleted != true &&
                existingEvent.isInitialSetupHistory() &&
                !existingEvent.id.isBlank()
            ) {
                MaintenanceHistoryRecordIdentity(
                    existingEvent.id,
                    existingEvent.version,
                )
            } else if (pendingEvent != null &&
                pendingEvent.isInitialSetupHistory() &&
                !pendingEvent.id.isNullOrBlank()
            ) {
                MaintenanceHistoryRecordIdentity(
                    pendingEvent.id ?: "",
                    pendingEvent.version,
                )
            } else {
                MaintenanceHistoryRecordIdentity(
                    UUID.randomUUID().toString(),
                    0L,
                )
            }
        // The items are "regular_service" plus the itemKey of each regular item drafted as
        // Changed: with A Changed and B NeverChanged this gives ["regular_service", A.itemKey].
        val eventRequest =
            if (selectedDate != null || selectedOdometer != null) {
                MaintenanceEventRequest(
                    eventIdentity.id,
                    listOf("regular_service") +
                        MaintenanceServiceUtil.regularServiceItems
                            .filter { drafts[it] == ServiceChangeState.Changed }
                            .map { it.itemKey },
                    "regular",
                    "historical",
                    selectedDate,
                    selectedOdometer,
                    null,
                    "maintenance_initial_history:v1",
                    "onboarding_history",
                    null,
                    null,
                    eventIdentity.version,
                )
            } else {
                null
            }
        // Without a date or odometer, a staged history event from an earlier attempt is discarded.
        if (eventRequest == null) {
            if (pendingEvent != null) {
                pendingState.value = pendingState.value.copy(record = null)
                persistCache(key)
            }
        } else {
            if (!upsertEvent(eventRequest)) return false
            // The baseline is reconciled only after the event was saved.
            if (!syncBaseline(eventRequest, key)) return false
        }
        // Items without a draft are skipped, and Changed items get no calibration because the
        // event already lists them.
        MaintenanceServiceUtil.regularServiceItems.forEach { item ->
            val draftState = drafts[item] ?: return@forEach
            // Re-read each pass because the previous saveCalibration merged its result into the
            // overview.
            val currentOverview = getCurrentOverview()
            val existing =
                currentOverview?.calibrations?.firstOrNull {
                    it.deleted != true &&
                        it.item == item.itemKey &&
                        it.isInitialSetupHistory()
                }
            val pendingCalibration =
                pendingState.value.calibration?.takeIf {
                    it.item == item.itemKey && it.isInitialSetupHistory()
                }
            val calibrationIdentity =
                if (existing != null && existing.deleted != true && existing.item == item.itemKey &&
                    existing.isInitialSetupHistory() && !existing.id.isBlank()
                ) {
                    MaintenanceCalibrationIdentity(
                        existing.id,
                        existing.version,
                    )
                } else if (pendingCalibration != null &&
                    pendingCalibration.item == item.itemKey &&
                pendingCalibration.isInitialSetupHistory() &&
                !pendingCalibration.id.isNullOrBlank()
            ) {
                MaintenanceCalibrationIdentity(
                    pendingCalibration.id ?: "",
                    pendingCalibration.version,
                )
            } else {
                MaintenanceCalibrationIdentity(
                    UUID.randomUUID().toString(),
                    0L,
                )
            }
            val calibrationRequest =
                if (MaintenanceServiceUtil.regularServiceItems.contains(item)) {
                    when (draftState) {
                        // NeverChanged maps to the None stage and Unknown to the Unknown stage,
                        // each with a note that carries the item key.
                        ServiceChangeState.NeverChanged ->
                            MaintenanceCalibrationRequest(
                                calibrationIdentity.id,
                                item.itemKey,
                                MaintenanceServiceStage.None.key,
                                null,
                                null,
                                "maintenance_initial_history_component:v1:" + item.itemKey,
                                null,
                                calibrationIdentity.version,
                            )
                        ServiceChangeState.Changed -> null
                        ServiceChangeState.Unknown ->
                            MaintenanceCalibrationRequest(
                                calibrationIdentity.id,
                                item.itemKey,
                                MaintenanceServiceStage.Unknown.key,
                                null,
                                null,
                                "maintenance_initial_history_component:v1:" + item.itemKey,
                                null,
                                calibrationIdentity.version,
                            )
                    }
                } else {
                    null
                }
            // Stops at the first failing calibration; those already saved stay saved.
            if (calibrationRequest != null && !saveCalibration(calibrationRequest)) return false
        }
        return true
    }

    /**
     * Upserts the "regular_service" calibration with the stage for the chosen vehicle status, then
     * saves settings starting at startAtMs; settings are only saved when the calibration
     * succeeded.
     */
    suspend fun initializeSetup(
        startAtMs: Long,
        stage: VehicleStatus,
        settings: MaintenanceSettingsDTO?,
    ): Boolean {
        val key = buildCacheKey()
        if (key == null) {
            setNoVehicleError()
            return false
        }
        if (busyState.value) return false
        // Staged settings or calibrations suggest an interrupted earlier attempt, so the overview
        // is refetched first to get current versions.
        if (pendingState.value.settings != null || pendingState.value.calibration != null) {
            fetchOverview()
        }
        if (!isKeyCurrent(key)) return false
        val regularService =
            MaintenanceServiceUtil.findRegularService(getCurrentOverview()?.calibrations.orEmpty())
        val pendingCalibration = pendingState.value.calibration
        // A staged calibration is reused only if its note names this same stage; one staged for a
        // different stage gets a new random id and version 0.
        val identity =
            if (regularService != null && regularService.deleted != true &&
                regularService.item == "regular_service" &&
                !regularService.id.isBlank()
            ) {
                MaintenanceCalibrationIdentity(
                    regularService.id,
                    regularService.version,
                )
            } else if (pendingCalibration != null &&
                pendingCalibration.item == "regular_service" &&
                pendingCalibration.note == "maintenance_initial_setup:" + stage.key &&
                !pendingCalibration.id.isNullOrBlank()
            ) {
                MaintenanceCalibrationIdentity(
                    pendingCalibration.id ?: "",
                    pendingCalibration.version,
                )
            } else {
                MaintenanceCalibrationIdentity(
                    UUID.randomUUID().toString(),
                    0L,
                )
            }
        if (upsertCalibration(
                MaintenanceCalibrationRequest(
                    id = identity.id,
                    item = "regular_service",
                    stage = stage.serviceStage.key,
                    note = "maintenance_initial_setup:" + stage.key,
                    version = identity.version,
                ),
            ) == null
        ) {
            return false
        }
        if (!isKeyCurrent(key)) return false
        // Reminder values come from the server's settings, else the passed settings, else
        // defaults: 30 days, 1000.0 km, notifications on, version 0.
        val next = getCurrentOverview()?.settings ?: settings
        return saveSettings(
            MaintenanceSettingsRequest(
                startAtMs,
                null,
                false,
                false,
                next?.reminderDays ?: 30,
                next?.reminderKilometers ?: 1000.0,
                next?.notificationsEnabled ?: true,
                next?.version ?: 0L,
            ),
        )
    }

    fun setErrorMessage(message: String?) {
        errorState.value = message
    }

    /**
     * Reads the entry for the key and current VIN; a missing, blank or undecodable payload leaves
     * the state unchanged.
     */
    suspend fun loadCache(key: String) {
        val secret = session.sessionStore.currentSecret()
        val cached = cacheStore.readPayload(key, secret?.vin) ?: return
        if (cached.isBlank()) return
        val payload =
            runCatching {
                serializer.decodeFromString(MaintenanceCachePayload.serializer(), cached)
            }.getOrNull() ?: return
        overviewState.value = payload.overview
        pendingState.value = payload.pending ?: MaintenancePendingCacheDTO()
        // When an overview is restored, the sync time is set to now, not to when the data was
        // originally fetched.
        lastSyncTimeState.value =
            if (overviewState.value != null) System.currentTimeMillis() else null
    }

    /**
     * Writes the overview and, only if any field is staged, the pending requests; if encoding
     * fails, nothing is written.
     */
    private suspend fun persistCache(key: String) {
        val encoded =
            runCatching {
                serializer.encodeToString(
                    MaintenanceCachePayload.serializer(),
                    MaintenanceCachePayload(
                        overview = overviewState.value,
                        pending =
                            pendingState.value.takeIf {
                                // An empty pending object is stored as null, which loadCache turns
                                // back into an empty one.
                                it.settings != null || it.record != null ||
                                    it.calibration != null || it.preference != null
                            },
                    ),
                )
            }.getOrNull()
        if (encoded != null) {
            cacheStore.writePayload(key, session.sessionStore.currentSecret()?.vin, encoded)
        }
    }

    private suspend fun handleError(t: Throwable, key: String) {
        // Only expired-auth errors are reported, and the message is still shown for every error.
        if (t.isAuthExpiredError()) {
            errorReporter.report(t)
        }
        // Falls back to a fixed message when the throwable has none; persisting keeps the staged
        // requests in the cache.
        errorState.value = t.localizedMessage ?: "保养请求失败"
        persistCache(key)
    }

    /**
     * Resets memory only; the cache entry of the previous key is left untouched.
     */
    private fun clearState() {
        cacheKey = null
        overviewState.value = null
        pendingState.value = MaintenancePendingCacheDTO()
        syncedState.value = false
        loadingState.value = false
        busyState.value = false
        errorState.value = null
        lastSyncTimeState.value = null
    }

    private fun setNoVehicleError() {
        errorState.value = "用户未登录或未绑定车辆"
    }

    /**
     * cacheKey shows the state belongs to this key, and the rebuilt key shows the session has not
     * switched since.
     */
    private fun isKeyCurrent(key: String): Boolean =
        cacheKey == key && buildCacheKey() == key

    /**
     * Returns null without a secret, with a blank token or VIN, or with no account. With a blank
     * loginAccount, userNo " ab12 " and VIN "lsv123" the key is
     * "maintenance:v1:ACCOUNT:V1:PHONE:AB12:vehicle:LSV123".
     */
    fun buildCacheKey(): String? {
        val secret = session.sessionStore.currentSecret() ?: return null
        if (secret.token.isBlank() || secret.vin.isBlank()) return null
        // loginAccount wins over userNo; a null userNo becomes empty and yields no key.
        val rawAccount = secret.loginAccount.takeIf { !it.isBlank() } ?: secret.userNo.orEmpty()
        if (rawAccount.isBlank()) return null
        val normalizedAccount = rawAccount.trim().uppercase(Locale.ROOT)
        // Accounts without the versioned prefix are keyed as phone accounts.
        val account =
            if (!normalizedAccount.startsWith("ACCOUNT:V1:")) {
                "ACCOUNT:V1:PHONE:$normalizedAccount"
            } else {
                normalizedAccount
            }
        // Trimming and upper-casing make VINs differing only in case or spaces share one key.
        val vin = secret.vin.trim().uppercase(Locale.ROOT)
        return "maintenance:v1:$account:vehicle:$vin"
    }

}

/** The session supplier the screens hand in holds the repository whose session is current. */
private val CarActionSupplier.sessionStore get() = viewModel
