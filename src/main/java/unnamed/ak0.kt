package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope's size, centre, drawArc and drawCircle with packed geometry and colours, which Java cannot name. */
object ak0 {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

    @JvmStatic
    fun center(scope: DrawScope): Long = pack(scope.center.x, scope.center.y)

    /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style); the last argument is the caller's default mask. */
    @JvmStatic
    fun l(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, alpha: Float,
        style: DrawStyle?, defaults: Int) {
        val arcSize = offset(size)
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter, offset(topLeft), Size(arcSize.x, arcSize.y), alpha, style ?: Fill)
    }

    /** drawCircle(color, radius, center, style). */
    @JvmStatic
    fun g0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
        scope.drawCircle(Color(color.toULong()), radius, offset(center), style = style ?: Fill)
}
