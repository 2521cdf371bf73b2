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
)

/** The charge/start body under the argument names ChargeScheduleManager passes. */
fun ChargeMonitoringRequest(vin: String, mode: String, timestamp: String?, targetRange: Int?, autoStop: Boolean?) =
    com.dream.pan3car.ChargeMonitoringRequest(vin, mode, timestamp, targetRange, autoStop)
