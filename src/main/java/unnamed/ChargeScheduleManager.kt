/*
 * Keeps the single active charge-monitoring schedule in step between the remote API and shared
 * preferences, and exposes it as Compose state. startSchedule checks its input, starts monitoring
 * through the API, then records and persists the schedule. cancelSchedule stops monitoring, then
 * clears both the state and the stored keys. busy, lastError and lastFailure are observable state
 * that each request updates.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dream.pan3car.ChargeMonitoringRequest
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import java.time.Instant
import unnamed.ChargeMonitoringMode as ChargeMode

class ChargeScheduleManager(
    private val api: Pan3ApiClient,
    private val settings: Pan3Repository,
) {
    /**
     * Loaded from preferences at construction and null when no valid schedule is stored.
     */
    var activeSchedule: ChargeSchedule? by mutableStateOf(loadSchedule())
        private set
    var busy: Boolean by mutableStateOf(false)
        private set

    /** Whether a request runs: the charge assistant card (RemoteCameraContent kind 0) reads it so. */
    fun isBusy(): Boolean = busy
    var lastError: String? by mutableStateOf(null)
        private set
    var lastFailure: Throwable? by mutableStateOf(null)
        private set

    /**
     * A blank VIN, or in Time mode a missing or past target time, sets lastError and clears
     * lastFailure. It then returns before busy is set or the API is called.
     */
    suspend fun startSchedule(mode: ChargeMode, targetTime: Instant?, targetRange: Int?, autoStop: Boolean) {
        val vin = settings.getVin().orEmpty()
        if (vin.isBlank()) {
            lastError = "请先登录后再设置充电提醒。"
            lastFailure = null
            return
        }
        if (mode == ChargeMode.Time) {
            val target = targetTime
            if (target == null || target.isBefore(Instant.now())) {
                lastError = "提醒时间需要晚于当前时间。"
                lastFailure = null
                return
            }
        }
        busy = true
        try {
            // The target time is sent as epoch seconds in a decimal string. autoStop is sent only
            // in Time mode and is null otherwise.
            api.startChargeMonitoring(
                ChargeMonitoringRequest(
                    vin = vin,
                    mode = mode.code,
                    timestamp = targetTime?.epochSecond?.toString(),
                    targetRange = targetRange,
                    autoStop = if (mode == ChargeMode.Time) autoStop else null,
                )
            )
            // State and storage change only after the API call returns. If the call throws, the
            // previous schedule stays and the error message goes to lastError, with a fallback
            // text when the throwable has no localized message.
            activeSchedule = ChargeSchedule(
                mode = mode,
                targetTime = targetTime,
                targetRange = targetRange,
                autoStop = mode == ChargeMode.Time && autoStop,
                createdAt = Instant.now(),
            )
            persistSchedule(activeSchedule!!)
            lastError = null
            lastFailure = null
        } catch (error: Throwable) {
            lastError = error.localizedMessage ?: "设置失败"
            lastFailure = error
        } finally {
            // Runs on success and on failure alike, so busy is reset whenever a request ends.
            busy = false
        }
    }

    /** Reads the stored schedule again. */
    fun refresh() {
        activeSchedule = loadSchedule()
    }

    suspend fun cancelSchedule() {
        // With no active schedule there is nothing to stop, so the method returns without touching
        // busy or the error fields.
        val current = activeSchedule ?: return
        busy = true
        try {
            api.stopChargeMonitoring(current.mode.code)
            clearPersistedSchedule()
            lastError = null
            lastFailure = null
        } catch (error: Throwable) {
            lastError = error.localizedMessage ?: "取消提醒失败"
            lastFailure = error
        } finally {
            busy = false
        }
    }

    /**
     * Keys for an absent target time or range are removed rather than left stale, so loadSchedule
     * reads them back as null. The inner apply is Kotlin's scope function on the editor, and the
     * trailing apply() writes the edits.
     */
    private fun persistSchedule(schedule: ChargeSchedule) {
        settings.prefs.edit()
            .putString(KEY_MODE, schedule.mode.code)
            .putLong(KEY_CREATED_AT, schedule.createdAt.toEpochMilli())
            .apply {
                if (schedule.targetTime != null) {
                    putLong(KEY_TARGET_TIME, schedule.targetTime.toEpochMilli())
                } else {
                    remove(KEY_TARGET_TIME)
                }
                if (schedule.targetRange != null) {
                    putInt(KEY_TARGET_RANGE, schedule.targetRange)
                } else {
                    remove(KEY_TARGET_RANGE)
                }
                putBoolean(KEY_AUTO_STOP, schedule.autoStop)
            }
            .apply()
    }

    private fun clearPersistedSchedule() {
        activeSchedule = null
        settings.prefs.edit()
            .remove(KEY_MODE)
            .remove(KEY_TARGET_TIME)
            .remove(KEY_TARGET_RANGE)
            .remove(KEY_AUTO_STOP)
            .remove(KEY_CREATED_AT)
            .apply()
    }

    /**
     * A missing or unknown mode code yields null. A stored time or range of zero or less also
     * reads as null; for example, a stored range of 0 gives targetRange null. A missing createdAt
     * falls back to the current time.
     */
    private fun loadSchedule(): ChargeSchedule? {
        val prefs = settings.prefs
        val modeName = prefs.getString(KEY_MODE, null) ?: return null
        val mode = ChargeMode.modes.firstOrNull { entry -> entry.code == modeName } ?: return null
        return ChargeSchedule(
            mode = mode,
            targetTime = if (prefs.contains(KEY_TARGET_TIME)) {
                prefs.getLong(KEY_TARGET_TIME, 0L).takeIf { it > 0 }?.let(Instant::ofEpochMilli)
            } else {
                null
            },
            targetRange = if (prefs.contains(KEY_TARGET_RANGE)) {
                prefs.getInt(KEY_TARGET_RANGE, 0).takeIf { it > 0 }
            } else {
                null
            },
            autoStop = prefs.getBoolean(KEY_AUTO_STOP, false),
            createdAt = Instant.ofEpochMilli(prefs.getLong(KEY_CREATED_AT, System.currentTimeMillis())),
        )
    }

    companion object {
        private const val KEY_MODE = "chargeSchedule.active.mode"
        private const val KEY_TARGET_TIME = "chargeSchedule.active.targetTimestamp"
        private const val KEY_TARGET_RANGE = "chargeSchedule.active.targetRange"
        private const val KEY_AUTO_STOP = "chargeSchedule.active.autoStopCharge"
        private const val KEY_CREATED_AT = "chargeSchedule.active.createdAt"
    }
}
