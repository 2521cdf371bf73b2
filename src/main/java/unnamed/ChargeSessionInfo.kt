package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dream.pan3car.ChargePointDTO
import com.dream.pan3car.HistoryRecord

/**
 * A charge session's figures for its detail summary (ChargeSessionComposable kind 0): the record's own
 * figures where it has them, else what its charge points give, and the power statistics of the points.
 */
class ChargeSessionInfo(record: HistoryRecord, points: List<ChargePointDTO>) {
    private val sorted = points.sortedBy { it.timestampMs }
    private val durationMs = record.durationMs ?: record.startTimeMs?.let { start -> record.endTimeMs?.minus(start) }
    @JvmField val startSoc: Long? = record.startSoc ?: sorted.firstOrNull()?.soc
    @JvmField val endSoc: Long? = record.endSoc ?: sorted.lastOrNull()?.soc
    @JvmField val previousTotalMileage: Double? = record.previousTotalMileageKm
    @JvmField val currentTotalMileage: Double? = record.startTotalMileageKm
    @JvmField val rangeBefore: Double? = record.startRangeKm ?: sorted.firstOrNull()?.remainingRangeKm
    @JvmField val rangeAfter: Double? = record.endRangeKm ?: sorted.lastOrNull()?.remainingRangeKm
    @JvmField val addedRange: Double? = record.addedRangeKm ?: rangeAfter?.let { after -> rangeBefore?.let { after - it } }
    @JvmField val addedEnergy: Double? = record.chargedEnergyKwh

    // Negative readings are not charging power (as the detail's power curve skips them).
    private val powered = sorted.filter { it.powerKw >= 0.0 }
    @JvmField val minPower: Double? = powered.minOfOrNull { it.powerKw }
    @JvmField val maxPower: Double? = powered.maxOfOrNull { it.powerKw }
    @JvmField val averagePower: Double? = if (powered.isEmpty()) null else powered.sumOf { it.powerKw } / powered.size

    // The plateau: the time between neighbouring points that both reach 98 % of the peak. A gap
    // longer than ten minutes between two points is an abnormal interval and not counted.
    private val plateauMs: Long = maxPower?.takeIf { it > 0.0 }?.let { peak ->
        powered.zipWithNext().filter { (a, b) -> a.powerKw >= peak * 0.98 && b.powerKw >= peak * 0.98 }
            .map { (a, b) -> b.timestampMs - a.timestampMs }.filter { it in 1..MAX_GAP_MS }.sum()
    } ?: 0L
    @JvmField val maxPowerDuration: Long? = plateauMs.takeIf { it > 0L }
    @JvmField val highPowerRatio: Double? = powered.takeIf { it.size > 1 }
        ?.let { it.last().timestampMs - it.first().timestampMs }?.takeIf { it > 0L && plateauMs > 0L }?.let { plateauMs.toDouble() / it }

    // The last stretch: from the end of the plateau to the last point, the power it fell by.
    @JvmField val finalPowerDrop: String = powered.lastOrNull()?.let { last ->
        val peak = maxPower ?: 0.0
        if (peak > 0.0 && last.powerKw < peak * 0.98) "${formatPower(peak)} → ${formatPower(last.powerKw)}" else "无降功率"
    } ?: "--"

    // The largest rise of the remaining range between neighbouring points, when it exceeds 20 km.
    @JvmField val abnormalJump: ValuePair? = sorted.mapNotNull { point -> point.remainingRangeKm }.zipWithNext()
        .filter { (from, to) -> to - from > MAX_RANGE_STEP_KM }.maxByOrNull { (from, to) -> to - from }?.let { (from, to) -> ValuePair(from, to) }

    /** Range added per hour of charging. */
    @JvmField val chargeSpeed: Double? = durationMs?.takeIf { it > 0L }?.let { ms -> addedRange?.let { it / (ms / 3_600_000.0) } }

    fun duration(): Long? = durationMs

    private companion object {
        const val MAX_GAP_MS = 10 * 60_000L
        const val MAX_RANGE_STEP_KM = 20.0
    }
}

/** The charge detail's summary card: the session's figures, and the points loaded of the total. */
@Composable
internal fun ProgressCard(item: ChargeSessionInfo, kind: Int, sessionEnergy: Long) {
    ChargeSessionComposable(item, kind, sessionEnergy).invoke(currentComposer, 0)
}
