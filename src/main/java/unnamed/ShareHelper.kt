package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.ChargePointDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.TripPointDTO
import kotlin.math.roundToInt

// The names ShareTripRouteCoroutine calls for the parts of a record's poster.

fun MutableIntState.i(value: Int) {
    intValue = value
}

val TripRouteDerivedMetrics.routeInfo: TripRouteStats get() = speedBands

@Suppress("UNCHECKED_CAST")
fun ChargeCurve(record: HistoryRecord, points: List<Any?>) = ChargeSessionInfo(record, points as List<ChargePointDTO>)

object HistoryRouteUtils {
    @Suppress("UNCHECKED_CAST")
    fun buildRoutePoints(record: HistoryRecord, points: List<Any?>): List<GeoPoint> = TripCharts.tracksForRecord(record, points as List<TripPointDTO>)
}

object ShareSnapshotUtils {
    suspend fun createSnapshot(record: HistoryRecord, context: Context, simplify: Boolean, isEnd: Boolean): String? =
        AddressFormatter.loadRecordAddress(record, context, simplify, isEnd)
}

object TripShareText {
    fun buildSummary(route: List<GeoPoint>, loading: Boolean, error: String?, pointsCount: Long?): String =
        TripDetailUi.trackStatusText(route, loading, error, pointsCount)
}

/** A charge poster's parts: the place, the session's figures, its points loaded of the total, and the power and range curves. */
class ChargeShareContent(
    val record: HistoryRecord, val address: String?, val session: ChargeSessionInfo, val loaded: Int, val total: Long,
    val powerValues: List<Any?>, val rangeValues: List<Any?>, val loading: Boolean, val error: String?, val darkMode: Boolean,
)

/**
 * Draws a record's or the statistics' poster with the first commit's detail sections (TripDetailUi's figures, power
 * curve and speed split, the charge summary card, the statistics' totals) and hands the picture to the share sheet;
 * a failure goes to onShared as an Alert.
 */
object ShareHelper {
    fun shareTripRoute(context: Context, title: String, content: TripRoutePosterContent, key: String, onShared: (Any?) -> Unit) =
        share(context, title, key, content.darkMode, onShared) {
            val route = content.routeCoordinates as List<GeoPoint>
            PosterBand(TripPosterBand(route.size, content.record.pointsCount?.toInt() ?: route.size, "行程轨迹", formatTimeRange(content.record), Palette.blue.toArgb()))
            TripDetailUi.SummaryItem("出发地址", content.startAddress ?: "--", Icons.Filled.Place, hy.f, currentComposer, 0)
            TripDetailUi.SummaryItem("结束地址", content.endAddress ?: "--", Icons.Filled.LocationOn, hy.g, currentComposer, 0)
            RouteLine(route)
            Text(content.statusText, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            TripDetailUi.StatsGrid(content.metrics, currentComposer, 0)
            TripDetailUi.PowerCurveSection(content.powerValues, currentComposer, 0)
            TripDetailUi.TripRatioSection(content.stateShare, currentComposer, 0)
        }

    fun shareChargeDetail(context: Context, title: String, content: ChargeShareContent, key: String, onShared: (Any?) -> Unit) =
        share(context, title, key, content.darkMode, onShared) {
            PosterBand(TripPosterBand(content.loaded, content.total.toInt(), "充电详情", formatTimeRange(content.record), Palette.active.toArgb()))
            TripDetailUi.SummaryItem("充电地点", content.address ?: "--", Icons.Filled.Place, hy.f, currentComposer, 0)
            ProgressCard(content.session, content.loaded, content.total)
            Curve("充电功率", content.powerValues, hy.f)
            Curve("续航变化", content.rangeValues, hy.a)
        }

    /** The trip statistics page's poster: its totals, record highlights, the latest distances and the range achievement rates. */
    fun shareTripStats(context: Context, stats: TripStatistics, rates: AchievementRateSummary?, ratios: List<Double>, onShared: (Any?) -> Unit) =
        share(context, "分享行程统计", "pan3-trip-stats", false, onShared) {
            Text("行程统计", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            WhitePoints.tripStatisticsContent(stats)
            (stats.highlights as List<RecordHighlight>).forEach { WhitePoints.highlightItem(it, Modifier, null) }
            StatsCharts.RecentDistances(stats.positiveDistances)
            ComposeCaseLambda(12, rates, ratios).invoke(null, currentComposer, 0)
        }

    /** Hands the poster, as a PNG named by the key, to the share sheet under the title. */
    private fun share(context: Context, title: String, key: String, dark: Boolean, onShared: (Any?) -> Unit, poster: @Composable () -> Unit) =
        runCatching { ImageShareUtils.shareBitmap(context, capture(context, dark, poster), title, key) }
            .exceptionOrNull()?.let { onShared(Alert("分享图片失败", it.message ?: "请稍后重试")) }

    /**
     * Composes the poster in the app's theme, 360 dp wide and as tall as it lays out, in a view added to the activity's
     * window for the time it takes to draw it into a bitmap.
     */
    private fun capture(context: Context, dark: Boolean, poster: @Composable () -> Unit): Bitmap {
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        val root = activity.requireViewById<ViewGroup>(android.R.id.content)
        val width = (360 * activity.resources.displayMetrics.density).roundToInt()
        val view = ComposeView(activity).apply {
            setContent {
                ConfirmDialog.content(dark) {
                    Surface(color = MaterialTheme.colorScheme.background) {
                        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) { poster() }
                    }
                }
            }
        }
        root.addView(view, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return Bitmap.createBitmap(view.measuredWidth, view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } finally {
            root.removeView(view)
        }
    }

    /** A poster's head band: its title and caption on its tint, and the points it shows of the record's. */
    @Composable
    private fun PosterBand(band: TripPosterBand) {
        Row(Modifier.fillMaxWidth().background(Color(band.tint), RoundedCornerShape(20.dp)).padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(band.title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(band.caption, color = Color.White.copy(alpha = 0.85f), fontSize = 13.sp)
            }
            Text("${band.count} / ${band.totalCount}", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The route as a line, north up, scaled into the middle of its box. */
    @Composable
    private fun RouteLine(route: List<GeoPoint>) {
        if (route.size < 2) return
        androidx.compose.foundation.Canvas(Modifier.fillMaxWidth().height(180.dp)) {
            val (west, east) = route.minOf { it.longitude } to route.maxOf { it.longitude }
            val (south, north) = route.minOf { it.latitude } to route.maxOf { it.latitude }
            val scale = minOf(size.width / (east - west).coerceAtLeast(1e-9), size.height / (north - south).coerceAtLeast(1e-9))
            val left = (size.width - (east - west) * scale) / 2
            val top = (size.height - (north - south) * scale) / 2
            val path = Path()
            route.forEachIndexed { i, p ->
                val x = (left + (p.longitude - west) * scale).toFloat()
                val y = (top + (north - p.latitude) * scale).toFloat()
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            drawPath(path, Palette.blue, style = Stroke(4.dp.toPx(), cap = StrokeCap.Round))
        }
    }

    /** A titled curve of the values (TripCharts.PowerChart). */
    @Composable
    private fun Curve(title: String, values: List<Any?>, color: Long) {
        if (values.size < 2) return
        Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        TripCharts.PowerChart(values.map { it as Float }, color, Modifier.fillMaxWidth().height(120.dp))
    }
}
