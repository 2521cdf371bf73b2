package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Rounding and the border modifier (width in dp, packed colour) as the cockpit calls them. */
object UiUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}

/** Modifier.shadow(elevation dp, shape, clip when raised); bits 3 and 4 of defaults leave the shadow colours at their default. */
object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, elevation > 0f,
            if (defaults and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (defaults and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()))
}

object DefaultShapes {
    @JvmField val rectangle: Shape = RectangleShape
}

/** A packed Offset's coordinates. */
object Offsets {
    @JvmStatic
    fun getX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic
    fun getY(offset: Long): Float = Float.fromBits(offset.toInt())
}

object OffsetFactory {
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** A when over an enum that matched no branch. */
object WhenErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}
