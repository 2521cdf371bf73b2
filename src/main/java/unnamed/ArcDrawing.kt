package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

/** Size(width, height) packed. */
object TypeUtil {
    @JvmStatic
    fun toSize(width: Float, height: Float): Long = GeometryUtils.packSize(width, height)
}

/** The sides of a packed Size. */
object ColorSpaceUtils {
    @JvmStatic
    fun getWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun getHeight(size: Long): Float = Float.fromBits(size.toInt())

    /** A new job without a parent (Job()), as SharedHelpers.scopeOf adds one. */
    @JvmStatic
    fun newJob(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()

    /** The maintenance reminder row's button label. */
    @JvmField
    val transparent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("\u8bbe\u7f6e")
    }

    /** The first setup's skip button label (step 2). */
    @JvmField
    val secondaryButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("暂时跳过")
    }

    /** What the first setup's step 2 tells a new vehicle's owner. */
    @JvmField
    val newVehicleContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
        androidx.compose.material3.Text("新车还没有保养记录，提醒会从交付日期开始计算。")
    }

    /** The first setup's finish button label for a new vehicle. */
    @JvmField
    val newVehicleButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("完成设置")
    }
}

/** DrawScope's size, drawArc and Stroke, whose JVM names Java cannot call (value-class parameters). */
object ArcDrawing {
    @JvmStatic
    fun size(scope: DrawScope): Long = GeometryUtils.packSize(scope.size.width, scope.size.height)

    /** drawArc with the default alpha, colour filter and blend mode (the caller's mask 832). */
    @JvmStatic
    fun drawArc(scope: DrawScope, color: Long, start: Float, sweep: Float, useCenter: Boolean, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, defaults: Int) =
        scope.drawArc(Color(color.toULong()), start, sweep, useCenter, Offset(ColorSpaceUtils.getWidth(topLeft), ColorSpaceUtils.getHeight(topLeft)),
            Size(ColorSpaceUtils.getWidth(size), ColorSpaceUtils.getHeight(size)), style = style)

    /** Stroke(width, cap = 0 Butt, 1 Round, 2 Square); miter, join and path effect default (mask 26). */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke =
        Stroke(width, cap = if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt)
}
