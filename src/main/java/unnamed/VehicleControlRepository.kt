/*
 * Coordinates vehicle energy control. `control` lets only one command run at a time and records
 * its failure message. Vehicle info is loaded and cached into the session. Booked charge and
 * preheat times are kept in Compose state and mirrored to preferences keyed by VIN and mode.
 * `refresh` reloads both times from preferences, while `recordTime` and `clear` update preferences
 * and state together.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException

class VehicleControlRepository(val client: Pan3ApiClient, private val session: Pan3Repository) {

    /**
     * Built over the session's preferences; `clear` and `recordTime` write through
     * `store.storage.prefs` directly.
     */
    private val store: VehicleEnergySchedulePrefs = VehicleEnergySchedulePrefs(PrefsStorage(session.prefs))

    companion object

    val activeControl: CarCommand?
        get() = activeControlFlow.value

    /**
     * A second command while one is active fails with IllegalStateException. The previous error is
     * cleared at start and set on any throwable, including cancellation. The active command is
     * always reset.
     */
    suspend fun <T> control(command: CarCommand, block: suspend () -> T): T {
        check(activeControl == null) { "已有车辆能源控制正在执行" }
        activeControlFlow.value = command
        controlErrorFlow.value = null
        try {
            return block()
        } catch (t: Throwable) {
            controlErrorFlow.value = t.localizedMessage ?: "车辆控制失败"
            throw t
        } finally {
            activeControlFlow.value = null
        }
    }

    /**
     * Ordinary failures give null. Cancellation and expired-auth errors are rethrown so callers
     * can stop or sign out.
     */
    suspend fun loadVehicleInfo(): VehicleInfoDTO? {
        return try {
            val vehicleInfo = fetchVehicleInfo()
            vehicleInfo
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t.isAuthExpiredError()) throw t
            null
        }
    }

    /**
     * With a null or blank VIN, both times are cleared; otherwise each is read for the current
     * instant.
     */
    fun refresh() {
        val formatter = Instant.now()
        val formatterStorage = store
        val carVin = session.vin.orEmpty()
        if (carVin.isBlank()) {
            chargeTimeFlow.value = null
            preheatTimeFlow.value = null
            return
        }
        chargeTimeFlow.value = formatterStorage.getScheduledAt(carVin, ChargeMode.Charge, formatter)
        preheatTimeFlow.value = formatterStorage.getScheduledAt(carVin, ChargeMode.Preheat, formatter)
    }

    /**
     * The in-memory time is cleared even without a VIN, when nothing is removed from preferences.
     */
    fun clear(mode: ChargeMode) {
        val vin = session.vin.orEmpty()
        if (vin.isNotBlank()) {
            val modeKey = VehicleEnergySchedulePrefs.getScheduleKey(vin, mode)
            store.storage.prefs.edit().remove(modeKey).apply()
        }
        when (mode) {
            ChargeMode.Charge -> chargeTimeFlow.value = null
            ChargeMode.Preheat -> preheatTimeFlow.value = null
        }
    }

    /**
     * Stores epoch milliseconds; for example, `Instant.ofEpochSecond(60)` is saved as 60000. The
     * state updates even when no VIN allows persisting.
     */
    fun recordTime(mode: ChargeMode, instant: Instant) {
        val vin = session.vin.orEmpty()
        if (vin.isNotBlank()) {
            val scheduleKey = VehicleEnergySchedulePrefs.getScheduleKey(vin, mode)
            store.storage.prefs.edit().putLong(scheduleKey, instant.toEpochMilli()).apply()
        }
        when (mode) {
            ChargeMode.Charge -> chargeTimeFlow.value = instant
            ChargeMode.Preheat -> preheatTimeFlow.value = instant
        }
    }

    /**
     * The result is cached in the session before it is returned.
     */
    suspend fun fetchVehicleInfo(): VehicleInfoDTO {
        val remoteVehicleInfo = client.getVehicleInfo()
        session.cacheVehicleInfo(remoteVehicleInfo)
        return remoteVehicleInfo
    }

    /** The booked time of a charge or preheat, as refresh and recordTime keep it. */
    fun scheduledAt(mode: ChargeMode): Instant? = if (mode == ChargeMode.Charge) chargeTimeFlow.value else preheatTimeFlow.value

    private val chargeTimeFlow = mutableStateOf<Instant?>(null)
    private val preheatTimeFlow = mutableStateOf<Instant?>(null)
    private val activeControlFlow = mutableStateOf<CarCommand?>(null)
    private val controlErrorFlow = mutableStateOf<String?>(null)
}
