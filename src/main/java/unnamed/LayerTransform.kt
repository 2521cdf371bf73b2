package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Moves the trip sheet down by its offset (kind 21). */
class LayerTransform(private val offset: MutableFloatState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = offset.floatValue
    }
}
