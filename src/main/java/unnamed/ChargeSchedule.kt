package unnamed

import java.time.Instant

/** A charge reminder's condition (the monitoringMode of charge/start and charge/stop): a time, or a target range. */
enum class ChargeMonitoringMode(val code: String, val label: String) {
    Time("time", "按时间"),
    Range("range", "按续航");

    companion object {
        val modes: List<ChargeMonitoringMode> get() = entries
    }
}

/** The charge reminder the server watches (ChargeScheduleManager keeps the one active schedule). */
data class ChargeSchedule(
    val mode: ChargeMonitoringMode,
    val targetTime: Instant?,
    val targetRange: Int?,
    val autoStop: Boolean,
    val createdAt: Instant,
) {
    /** What the server now watches for, as the reminder's confirmation tells it. */
    val message: String
        get() = if (mode == ChargeMonitoringMode.Time) {
            "将在 " + java.time.format.DateTimeFormatter.ofPattern("M月d日 HH:mm").withZone(java.time.ZoneId.systemDefault()).format(targetTime) + " 提醒你。"
        } else {
            "续航达到 $targetRange 公里时提醒你。"
        }
}

/** The reminder's bounds (ReminderSuspendLambda's ChargeLimits): the range target goes from 80 up to the suggested maximum. */
typealias ChargeLimits = RangeSuggestion

val RangeSuggestion.maxPercent: Int get() = maxRange

/** The charge/start body under the argument names ChargeScheduleManager passes. */
fun ChargeMonitoringRequest(vin: String, mode: String, timestamp: String?, targetRange: Int?, autoStop: Boolean?) =
    com.dream.pan3car.ChargeMonitoringRequest(vin, mode, timestamp, targetRange, autoStop)
