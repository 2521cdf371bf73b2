package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** The overlay's icon button (the full-screen frame's close): IconButton with the icon; bit 4 of defaults leaves it enabled. */
object OverlayButtons {
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, colors: Any?, icon: ImageVector, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            IconButton({ onClick() }, modifier, enabled || defaults and 4 != 0) { Icon(icon, "关闭", tint = Color.White) }
        }
}

/** The overlay's icons. */
object OverlaySingletons {
    @JvmField val closeIcon: ImageVector = Icons.Filled.Close
}

/** The full-screen frame's backdrop shape. */
object ImageBitmapWrapper {
    @JvmField val rectangle: Shape = RectangleShape
}

/** A measure policy under the name the full-screen frame declares. */
class LayoutPolicy(policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by policy
