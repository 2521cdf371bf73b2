package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset

/** Packed colours: ColorValue(packed) boxes one as a Color; withAlpha is Color.copy(alpha). */
object ColorValue {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = fy.b(alpha, color)

    operator fun invoke(packed: Long): Color = Color(packed.toULong())
}

/** A linear gradient through the colours from start to end. */
fun GradientBrush(colors: List<Color>, start: Offset, end: Offset): Brush = Brush.linearGradient(colors, start, end)
