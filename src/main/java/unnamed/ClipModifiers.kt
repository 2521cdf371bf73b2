package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.clip, the shapes and the colour alpha under the names the trip sheet's drag handle calls them by. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object Shapes {
    @JvmField
    val rounded: Shape = RoundedCornerShape(50)

    @JvmField
    val ROUNDED: Shape = rounded
}

object RectangleShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}

object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = fy.b(alpha, color)
}
