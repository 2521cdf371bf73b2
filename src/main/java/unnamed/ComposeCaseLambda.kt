package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dream.pan3car.DrivingCockpitSnapshot
import kotlin.math.roundToInt

/**
 * Contents selected by case: 0 is the auto door lock panel's response-interface button label, 2 is the tire card's body (front tires above rear ones, the left ones start-aligned, the right
 * ones end-aligned), 7 the first setup's save label, 13 the Vehicle tab's range badge row (the animated mileage and battery percent),
 * 11 and 12 the trip statistics' distance chart and achievement rates.
 */
class ComposeCaseLambda private constructor(private val case: Int, private val first: Any?, private val second: Any?) :
    (Any?, Composer, Int) -> Unit {
    constructor(case: Int, colors: ThemeColors, snapshot: DrivingCockpitSnapshot) : this(case, colors as Any?, snapshot as Any?)

    constructor(case: Int, first: State<*>, second: State<*>) : this(case, first as Any?, second as Any?)

    constructor(case: Int, repository: com.dream.pan3car.MaintenanceRepository, saving: State<*>) : this(case, repository as Any?, saving as Any?)
    constructor(case: Int, settings: AutoLockSettings, vin: String) : this(case, settings as Any?, vin as Any?)
    constructor(case: Int, series: List<*>, selected: androidx.compose.runtime.MutableState<*>) : this(case, series as Any?, selected as Any?)
    constructor(case: Int, rates: AchievementRateSummary?, records: List<*>) : this(case, rates as Any?, records as Any?)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        when (case) {
            0 -> androidx.compose.material3.Text(if ((first as AutoLockSettings).isEnabledFor(second as String)) "关闭响应接口" else "响应接口未启用")
            2 -> tireCard(second as DrivingCockpitSnapshot)
            13 -> VehicleUiKt.RangeBadge(
                ((first as State<*>).value as Number).toFloat().roundToInt(), ((second as State<*>).value as Number).toFloat().roundToInt(),
                Modifier.padding(horizontal = 20.dp), currentComposer, 0,
            )
            // The first setup's save button: its label while the last service is being saved.
            7 -> androidx.compose.material3.Text(if ((second as State<*>).value == true || (first as com.dream.pan3car.MaintenanceRepository).isBusy()) "正在保存…" else "保存并完成")
            // The trip statistics' chart of the latest distances and the range achievement rates.
            11 -> StatsCharts.RecentDistances(first as List<*>)
            12 -> (first as AchievementRateSummary?)?.let { rates ->
                val fmt = { v: Double? -> v?.let { "%.0f%%".format(it * 100) } ?: "--" }
                SummaryLines(listOf("平均达成率 " + fmt(rates.averageRate), "最高达成率 " + fmt(rates.bestRate), "最低达成率 " + fmt(rates.lowestRate)))
            } ?: Unit
            else -> throw IllegalArgumentException("case $case")
        }
    }

    @androidx.compose.runtime.Composable
    private fun tireCard(snapshot: DrivingCockpitSnapshot) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CockpitRenderer.drawPressureTemperature("左前", snapshot.frontLeftTire, 88f, Alignment.Start, currentComposer, 0)
                CockpitRenderer.drawPressureTemperature("右前", snapshot.frontRightTire, 88f, Alignment.End, currentComposer, 0)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CockpitRenderer.drawPressureTemperature("左后", snapshot.rearLeftTire, 88f, Alignment.Start, currentComposer, 0)
                CockpitRenderer.drawPressureTemperature("右后", snapshot.rearRightTire, 88f, Alignment.End, currentComposer, 0)
            }
        }
    }
}
