package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Layer and draw blocks of AppHelpers: kind 0 fades a layer by the value, kind 1 draws the icon stage's glow at that strength. */
class AlphaLambda(private val kind: Int, private val value: Float) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind == 0) {
            (scope as GraphicsLayerModifierNode).alpha = value
        } else {
            val draw = scope as DrawScope
            val white = Color2.WHITE
            AppHelpers.drawGradient(draw.size.maxDimension * 0.6f, value, draw.center.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }, white, white, DrawTarget(draw))
        }
    }
}
