package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.TripPointDTO

/** The trip detail's track and its power curve. */
object TripCharts {
    /** The record's track points in time order, as map coordinates, without the points that have no fix. */
    @JvmStatic
    fun tracksForRecord(record: HistoryRecord, points: List<TripPointDTO>): List<GeoPoint> =
        points.sortedBy { it.timestampMs }.map { GeoPoint(it.lat, it.lon) }.filter { it.isValid() }

    /** The power values (kW) as a line from left to right, scaled between the lowest and highest value and 0, with the zero line. */
    @JvmStatic
    @Composable
    fun PowerChart(values: List<Float>, color: Long, modifier: Modifier) {
        Canvas(modifier) {
            val low = minOf(values.minOrNull() ?: 0f, 0f)
            val high = maxOf(values.maxOrNull() ?: 0f, 0f)
            val span = if (high > low) high - low else 1f
            val step = if (values.size > 1) size.width / (values.size - 1) else 0f
            fun y(value: Float) = size.height * (1f - (value - low) / span)
            val lineColor = Color(color.toULong())
            drawLine(lineColor.copy(alpha = 0.25f), Offset(0f, y(0f)), Offset(size.width, y(0f)), 1.dp.toPx())
            val path = Path()
            values.forEachIndexed { index, value -> if (index == 0) path.moveTo(0f, y(value)) else path.lineTo(index * step, y(value)) }
            drawPath(path, lineColor, style = Stroke(width = 2.dp.toPx()))
        }
    }
}
