package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.runtime.MutableIntState
import androidx.core.content.FileProvider
import com.dream.pan3car.ChargePointDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.TripPointDTO
import java.io.File
import kotlin.Pair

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

/** Draws a record's poster and hands the picture to the share sheet; a failure goes to onShared as an Alert. */
object ShareHelper {
    fun shareTripRoute(context: Context, title: String, content: TripRoutePosterContent, key: String, onShared: (Any?) -> Unit) {
        val m = content.metrics
        val lines = listOf(content.record.title, content.record.timeRange, "出发地址 " + content.startAddress, "结束地址 " + content.endAddress,
            content.statusText, "行驶里程 " + TripDetailUi.formatDistanceKm(m.distanceKm), "行驶时间 " + TripDetailUi.formatDuration(m.validDurationMs),
            "总耗电 " + TripDetailUi.formatEnergyKwh(m.energyConsumedKwh), "百公里能耗 " + TripDetailUi.formatEfficiency(m.avgEnergyPer100Km),
            "最高速度 " + TripDetailUi.formatSpeedKmh(m.topSpeedKmh))
        val route = (content.routeCoordinates as List<GeoPoint>).map { it.longitude.toFloat() to -it.latitude.toFloat() }
        share(context, title, key, onShared, content.darkMode, lines, route, content.powerValues)
    }

    fun shareChargeDetail(context: Context, title: String, content: ChargeShareContent, key: String, onShared: (Any?) -> Unit) {
        val s = content.session
        val lines = listOf(content.record.title, content.record.timeRange, "充电地点 " + content.address,
            "电量 ${s.startSoc ?: "--"}% -> ${s.endSoc ?: "--"}%", "最高功率 " + formatPower(s.maxPower), "平均功率 " + formatPower(s.averagePower),
            "续航 " + formatRange(s.rangeBefore, s.rangeAfter), "已加载 ${content.loaded} / ${content.total} 个过程点")
        share(context, title, key, onShared, content.darkMode, lines, content.rangeValues.mapIndexed { i, v -> i.toFloat() to -(v as Float) }, content.powerValues)
    }

    private fun share(context: Context, title: String, key: String, onShared: (Any?) -> Unit, dark: Boolean, lines: List<String>,
                      route: List<Pair<Float, Float>>, curve: List<Any?>) = runCatching {
        val bitmap = Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (dark) Color.BLACK else Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = if (dark) Color.WHITE else Color.BLACK; textSize = 40f }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 100f + i * 60f, paint) }
        paint.strokeWidth = 6f
        polyline(canvas, paint.apply { color = Color.rgb(0, 122, 255) }, route, 60f, 760f, 960f, 440f)
        polyline(canvas, paint.apply { color = Color.rgb(52, 199, 89) }, curve.mapIndexed { i, v -> i.toFloat() to -(v as Float) }, 60f, 1260f, 960f, 280f)
        val file = File(context.cacheDir, "shared/$key.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        val chooser = Intent.createChooser(intent, title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }.exceptionOrNull()?.let { onShared(Alert("分享图片失败", it.message ?: "请稍后重试")) }

    /** The points scaled into the box at (left, top) of the given size. */
    private fun polyline(canvas: Canvas, paint: Paint, points: List<Pair<Float, Float>>, left: Float, top: Float, width: Float, height: Float) {
        if (points.size < 2) return
        val (x0, x1) = points.minOf { it.first } to points.maxOf { it.first }
        val (y0, y1) = points.minOf { it.second } to points.maxOf { it.second }
        val at = { p: Pair<Float, Float> ->
            (left + width * (p.first - x0) / (x1 - x0).coerceAtLeast(1e-6f)) to (top + height * (p.second - y0) / (y1 - y0).coerceAtLeast(1e-6f))
        }
        points.map(at).zipWithNext { a, b -> canvas.drawLine(a.first, a.second, b.first, b.second, paint) }
    }
}
