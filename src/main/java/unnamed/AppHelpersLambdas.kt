package unnamed

import androidx.compose.runtime.State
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

/** The pull-to-refresh badge's layer: its alpha, and a scale that grows with the pull until it refreshes. */
class PullRefreshAlpha(private val refreshing: Boolean, private val progress: Float, private val alpha: State<Float>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val layer = scope as GraphicsLayerModifierNode
        layer.alpha = alpha.value
        val scale = if (refreshing) 1f else 0.6f + 0.4f * progress.coerceAtMost(1f)
        layer.scaleX = scale
        layer.scaleY = scale
    }
}
