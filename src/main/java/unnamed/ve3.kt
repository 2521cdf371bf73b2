package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/** The trip sheet's layer: a shadow under its rounded top corners. */
class ve3(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.shadowElevation = 12.dp.value * layer.density
        layer.shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
    }
}
