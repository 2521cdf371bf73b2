package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The graphics layer scope as the app's layer lambdas call it: width and height are the scales,
 * depth the alpha. The graphicsLayer holder (androidx.compose.ui.graphics.a) hands its lambdas
 * an fp2, which is also this and the real scope.
 */
open class GraphicsLayerModifierNode(scope: GraphicsLayerScope) : GraphicsLayerScope by scope {
    fun setWidth(value: Float) {
        scaleX = value
    }

    fun setHeight(value: Float) {
        scaleY = value
    }

    fun setDepth(value: Float) {
        alpha = value
    }
}

/** The layer scope under its shrunk name: a alpha, h and i the scales, t the vertical offset, p the density. */
class fp2(scope: GraphicsLayerScope) : GraphicsLayerModifierNode(scope) {
    @JvmField val p = ScopeDensity(scope.density)

    fun a(value: Float) {
        alpha = value
    }

    fun h(value: Float) {
        scaleX = value
    }

    fun i(value: Float) {
        scaleY = value
    }

    fun t(value: Float) {
        translationY = value
    }
}

class ScopeDensity(private val density: Float) {
    fun b(): Float = density
}
