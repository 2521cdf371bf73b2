package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The statistics page's head: the total time of its records. */
class TimerHeader(private val totalMillis: Long, private val state: MutableState<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val minutes = totalMillis / 60000
        Text("总时长 ${minutes / 60} 小时 ${minutes % 60} 分钟")
    }
}

/** The statistics page's record highlights (longest, longest time, lowest energy use, top speed). */
class SummarySection(
    private val trips: Boolean, private val stats: TripStatistics?, private val summary: SessionSummary?,
    private val highlights: List<*>, private val state: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        highlights.forEach { highlight -> WhitePoints.highlightItem(highlight as RecordHighlight, Modifier, null) }
    }
}

/** The trips' totals (case 6). */
class TripStatsSection(private val stats: TripStatistics?, private val case: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        if (stats != null) WhitePoints.tripStatisticsContent(stats)
    }
}

/** The charge sessions' totals (part 0), then their averages, the latest session's energy and their charts (part 1). */
class SessionSection(private val summary: SessionSummary?, private val part: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val s = summary ?: return@runComposable
        val kwh = { v: Double? -> v?.let { "%.1f kWh".format(it) } ?: "--" }
        if (part == 0) {
            WhitePoints.sessionSummaryContent(s)
        } else {
            SummaryLines(listOf("平均电量 " + kwh(s.averageEnergyKwh), "平均时长 " + (s.averageDurationMs?.let { "${it / 60000} 分钟" } ?: "--"),
                "平均掉电 " + (s.averageSocDropPercent?.let { "%.0f%%".format(it) } ?: "--"), "最近一次 " + kwh(s.latestEnergyKwh)))
            StatsCharts.SessionCharts(s)
        }
    }
}
