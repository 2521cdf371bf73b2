package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import java.util.WeakHashMap

/** WindowInsetsHolder under the name the cockpit overlay reads it by: the safe-drawing insets of this composition. */
class InsetsHolder(@JvmField val safeDrawing: InsetsSource) {
    companion object {
        @JvmField val viewCache = WeakHashMap<Any, InsetsHolder>()

        @Composable
        fun current() = InsetsHolder(InsetsSource(WindowInsets.safeDrawing, LocalDensity.current, LocalLayoutDirection.current))
    }
}

/** A WindowInsets with its sides in pixels for the composition's density and layout direction. */
class InsetsSource(private val insets: WindowInsets, private val density: Density, private val direction: LayoutDirection) {
    fun getInsets(): Insets = Insets.of(
        insets.getLeft(density, direction), insets.getTop(density), insets.getRight(density, direction), insets.getBottom(density),
    )
}
