package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The statistics page's head: the total time of its records. */
class TimerHeader(private val totalMillis: Long, private val state: MutableState<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val minutes = totalMillis / 60000
        Text("总时长 ${minutes / 60} 小时 ${minutes % 60} 分钟")
    }
}

/** The statistics page's totals: one row a label and its value (trips, or charges when not [trips]). */
class SummarySection(
    private val trips: Boolean, private val stats: TripStatistics?, private val summary: SessionSummary?,
    private val totals: List<*>, private val state: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        totals.forEach { row -> (row as kotlin.Pair<*, *>).let { ListItem(headlineContent = { Text(it.first.toString()) }, trailingContent = { Text(it.second.toString()) }) } }
    }
}

/** The trips' records (longest, longest time, lowest energy use, top speed). */
class TripStatsSection(private val stats: TripStatistics?, private val changed: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        stats?.highlights?.forEach { highlight -> WhitePoints.highlightRow(highlight as RecordHighlight, null) }
        Unit
    }
}

/** The charge sessions' averages (part 0), then the latest session's energy (part 1). */
class SessionSection(private val summary: SessionSummary?, private val part: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val s = summary ?: return@runComposable
        val kwh = { v: Double? -> v?.let { "%.1f kWh".format(it) } ?: "--" }
        if (part == 0) {
            SummaryLines(listOf("平均电量 " + kwh(s.averageEnergyKwh), "平均时长 " + (s.averageDurationMs?.let { "${it / 60000} 分钟" } ?: "--"),
                "平均掉电 " + (s.averageSocDropPercent?.let { "%.0f%%".format(it) } ?: "--")))
        } else {
            SummaryLines(listOf("最近一次 " + kwh(s.latestEnergyKwh)))
        }
    }
}
