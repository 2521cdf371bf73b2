package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** DrawScope calls whose JVM names Java cannot write. */
object DrawDefaults {
    /** drawRect(brush) over the whole area. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush) = scope.drawRect(brush)

    /** A 1 dp line of the packed colour along the bottom edge. */
    @JvmStatic
    fun drawBottomLine(scope: DrawScope, color: Long) = with(scope) {
        drawLine(Color(color.toULong()), Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
    }
}
