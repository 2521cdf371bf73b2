package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Drives a gauge's needle: at 0 while only the map shows, then after the target (speed or state
 * of charge), jumping there with reduced motion; a full sweep of the scale (maxValue) takes 600 ms.
 */
class ProgressAnimationEffect(
    private val settleState: SettleState,
    private val motion: Animatable<Float, AnimationVector1D>,
    private val reduceMotion: Boolean,
    private val target: State<Float>,
    private val maxValue: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = follow(settleState, motion, reduceMotion, target, maxValue)
}

/** Drives the range readout the same way; the range has no fixed scale, so each change takes 600 ms. */
class RangeAnimationEffect(
    private val gaugeKind: GaugeKind,
    private val settleState: SettleState,
    private val motion: Animatable<Float, AnimationVector1D>,
    private val reduceMotion: Boolean,
    private val target: State<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the energy gauge shows a range.
        if (gaugeKind == GaugeKind.Energy) follow(settleState, motion, reduceMotion, target, null)
    }
}

private suspend fun follow(
    settleState: SettleState, motion: Animatable<Float, AnimationVector1D>, reduceMotion: Boolean, target: State<Float>, scale: Float?,
) {
    if (settleState == SettleState.MapOnly) {
        motion.snapTo(0f)
        return
    }
    snapshotFlow { target.value }.collectLatest { value ->
        if (reduceMotion) {
            motion.snapTo(value)
        } else {
            val share = if (scale == null || scale <= 0f) 1f else (kotlin.math.abs(value - motion.value) / scale).coerceIn(0.15f, 1f)
            motion.animateTo(value, tween((600 * share).toInt()))
        }
    }
}

/**
 * Draws a gauge: a 270° track opening downwards and, over it, the share [fraction] of it in the
 * gauge's colour (packed ARGB).
 */
class GaugeFill(
    private val gaugeKind: GaugeKind,
    @Suppress("UNUSED_PARAMETER") colors: Any?,
    private val fraction: Float,
    private val gaugeColor: Long,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) = with(scope) {
        val color = androidx.compose.ui.graphics.Color(gaugeColor.toULong())
        val width = size.minDimension * 0.06f
        val inset = width / 2f
        val arcSize = androidx.compose.ui.geometry.Size(size.minDimension - width, size.minDimension - width)
        val topLeft = androidx.compose.ui.geometry.Offset((size.width - arcSize.width) / 2f, inset)
        val stroke = androidx.compose.ui.graphics.drawscope.Stroke(width, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        drawArc(color.copy(alpha = 0.18f), 135f, 270f, false, topLeft, arcSize, style = stroke)
        // The speed gauge fills clockwise, the energy gauge from the other end.
        val sweep = 270f * fraction.coerceIn(0f, 1f)
        if (gaugeKind == GaugeKind.Speed) drawArc(color, 135f, sweep, false, topLeft, arcSize, style = stroke)
        else drawArc(color, 45f - sweep + 360f, sweep, false, topLeft, arcSize, style = stroke)
    }
}
