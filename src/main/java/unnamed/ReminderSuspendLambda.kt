/*
 * Runs one of two suspend blocks, picked by the `kind` that each constructor sets, and reports
 * results only by writing the `MutableState` holders and calling the callbacks it was given. The
 * reminder path checks the chosen time or clamps the target percent and calls `startSchedule`. It
 * then reads the manager's `lastFailure`, `lastError` and `activeSchedule` to decide between
 * `onFailure`, an inline error and `onConfirm` plus `onDismiss`. The location path waits briefly
 * and re-checks the system permission only if the dialog granted nothing, then hands every display
 * state to `startLocating`.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Pair
import java.time.Instant
import unnamed.ChargeMonitoringMode as ReminderMode
import unnamed.VehicleUiKt.hasLocationPermission
import unnamed.VehicleUiKt.isLocationReady as shouldOpenLocationSettings
import unnamed.VehicleUiKt.requestAmapLocation as startLocating
import unnamed.VehicleUiKt.setFlag as setLocating
import unnamed.HistorySupport.isReportable

/**
 * Suspend block shared by three screen effects, selected by the constructor used:
 * scheduling a charge reminder, syncing the session once signed in, and
 * checking the location permission before location updates start.
 */
class ReminderSuspendLambda {
    /**
     * A value of 0 takes the reminder branch, and any other value takes the location branch. Only
     * the fields set by the matching constructor are initialized, so the other branch's `lateinit`
     * fields stay unset.
     */
    private val kind: Int

    // Charge reminder
    private lateinit var nowInstant: Instant
    /**
     * This is an inclusive upper bound, because only `isAfter` rejects a time, so a time equal to
     * it is accepted.
     */
    private lateinit var latestInstant: Instant
    private lateinit var scheduleManager: ChargeScheduleManager
    private lateinit var chargeLimits: ChargeLimits
    private lateinit var onConfirm: (Pair<String, String>) -> Unit
    private lateinit var onDismiss: () -> Unit
    private lateinit var reminderText: MutableState<String?>
    private lateinit var reminderMode: MutableState<ReminderMode>
    private lateinit var reminderTime: MutableState<Instant>
    private lateinit var enabledState: MutableState<Boolean>
    private lateinit var targetPercentState: MutableIntState
    private lateinit var onFailure: (Throwable) -> Unit

    // Location permission check
    private lateinit var permissionResults: Map<String, Boolean>
    private lateinit var latitudeText: MutableState<String?>
    private lateinit var longitudeText: MutableState<String?>
    private lateinit var addressText: MutableState<String?>
    private lateinit var permissionRequested: MutableState<Boolean>
    private lateinit var showSettingsPrompt: MutableState<Boolean>

    // Shared by session sync and location check
    private lateinit var context: Context
    private lateinit var host: UiHost
    private lateinit var locating: MutableState<Boolean>
    private lateinit var statusMessage: MutableState<String?>
    private lateinit var locationText: MutableState<String?>
    private lateinit var updatedText: MutableState<String?>

    /**
     * Sets `kind` to 0 and fills only the reminder fields.
     */
    constructor(
        nowInstant: Instant,
        latestInstant: Instant,
        scheduleManager: ChargeScheduleManager,
        chargeLimits: ChargeLimits,
        onConfirm: (Pair<String, String>) -> Unit,
        onDismiss: () -> Unit,
        reminderText: MutableState<String?>,
        reminderMode: MutableState<ReminderMode>,
        reminderTime: MutableState<Instant>,
        enabledState: MutableState<Boolean>,
        targetPercentState: MutableIntState,
        onFailure: (Throwable) -> Unit
    ) {
        kind = 0
        this.nowInstant = nowInstant
        this.latestInstant = latestInstant
        this.scheduleManager = scheduleManager
        this.chargeLimits = chargeLimits
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.reminderText = reminderText
        this.reminderMode = reminderMode
        this.reminderTime = reminderTime
        this.enabledState = enabledState
        this.targetPercentState = targetPercentState
        this.onFailure = onFailure
    }

    /**
     * Sets `kind` to 2 and fills only the location fields.
     */
    constructor(
        permissionResults: Map<String, Boolean>,
        context: Context,
        locating: MutableState<Boolean>,
        statusMessage: MutableState<String?>,
        locationText: MutableState<String?>,
        updatedText: MutableState<String?>,
        host: UiHost,
        latitudeText: MutableState<String?>,
        longitudeText: MutableState<String?>,
        addressText: MutableState<String?>,
        permissionRequested: MutableState<Boolean>,
        showSettingsPrompt: MutableState<Boolean>
    ) {
        kind = 2
        this.permissionResults = permissionResults
        this.context = context
        this.locating = locating
        this.statusMessage = statusMessage
        this.locationText = locationText
        this.updatedText = updatedText
        this.host = host
        this.latitudeText = latitudeText
        this.longitudeText = longitudeText
        this.addressText = addressText
        this.permissionRequested = permissionRequested
        this.showSettingsPrompt = showSettingsPrompt
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Clears any earlier message first, so an error from a previous attempt does not
                // remain when this attempt succeeds.
                reminderText.value = null
                when (reminderMode.value) {
                    ReminderMode.Time -> {
                        val scheduleTime = reminderTime.value
                        // Both ends are allowed. With now at 10:00, a time of exactly 10:00
                        // passes, 09:59 fails, and anything past `latestInstant` fails.
                        val invalidTime = scheduleTime.isBefore(nowInstant) ||
                                scheduleTime.isAfter(latestInstant)
                        if (invalidTime) {
                            // A past time gets the "must be later than now" message. Otherwise the
                            // time is beyond `latestInstant`, and the hint about choosing within
                            // 36 hours is shown.
                            reminderText.value = if (reminderTime.value.isBefore(nowInstant)) {
                                "提醒时间需要晚于当前时间。"
                            } else {
                                "滚动选择日期和时间，最远 36 小时内。"
                            }
                            // Returns without calling `startSchedule`, `onConfirm` or `onDismiss`.
                            return
                        }
                        scheduleManager.startSchedule(
                            ReminderMode.Time,
                            reminderTime.value,
                            null,
                            enabledState.value
                        )
                    }

                    ReminderMode.Range -> {
                        // Raises low values and caps high ones. For example, 70 becomes 80, and
                        // 105 becomes 100 when `maxPercent` is 100.
                        val targetPercent = targetPercentState.intValue.coerceIn(80, chargeLimits.maxPercent)
                        // A range reminder passes no time and always passes `false` as the last
                        // argument, unlike the time branch, which passes `enabledState`.
                        scheduleManager.startSchedule(ReminderMode.Range, null, targetPercent, false)
                    }
                }
                // Read only after `startSchedule` returns. A reportable failure takes priority
                // over `lastError` and ends the block without confirming.
                val scheduleError = scheduleManager.lastFailure
                if (scheduleError != null && isReportable(scheduleError)) {
                    onFailure(scheduleError)
                    return
                }
                // When `lastError` is non-null, its text is shown through `reminderText`, and
                // neither `onConfirm` nor `onDismiss` runs.
                val managerError = scheduleManager.lastError
                if (managerError == null) {
                    val status = scheduleManager.activeSchedule
                    // The first element is a fixed title. The second is the active schedule's
                    // message, or a generic "server is monitoring" text when there is no schedule.
                    onConfirm(
                        "充电提醒已开启" to
                                (if (status != null) status.message else "服务器已开始监听充电状态。")
                    )
                    onDismiss()
                } else {
                    reminderText.value = managerError
                }
            }

            else -> {
                // Suspends for 180 ms before any check. Cancelling the coroutine here stops the
                // block before locating begins.
                delay(180L)
                // Only re-check the system permission when no permission was granted in the dialog
                if (permissionResults.values.none { it }) {
                    // An empty results map also reaches this check, because `none` is true for an
                    // empty collection.
                    if (!hasLocationPermission(context)) {
                        // On denial, clears the locating flag and shows a message asking the user
                        // to allow location access in system settings.
                        setLocating(locating, false)
                        statusMessage.value = "定位权限未开启，请在系统设置中允许胖3助手访问位置"
                        if (shouldOpenLocationSettings(context, permissionRequested)) {
                            // The settings prompt appears only when `shouldOpenLocationSettings`
                            // returns true for this context and the `permissionRequested` state.
                            showSettingsPrompt.value = true
                        }
                        return
                    }
                }
                // This is the only place the block starts locating. It is reached when permission
                // was granted in the dialog or the system check passed.
                startLocating(
                    host,
                    locating,
                    statusMessage,
                    locationText,
                    updatedText,
                    latitudeText,
                    longitudeText,
                    addressText,
                    context
                )
            }
        }
    }
}
