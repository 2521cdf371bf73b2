package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Ends a drag of the trip sheet: settles it at the stop (a visible height in px, lowest first) nearest its
 * offset, one stop further when the fling is faster than [flingSpeed] or the drag moved more than [minDrag]
 * towards it, and animates the offset there (snaps when motion is reduced). The running animation is kept in
 * [job] so the next drag can stop it.
 */
class SheetSettleHandler(
    private val stops: List<Float>,
    private val minDrag: Float,
    private val flingSpeed: Float,
    private val maxOffset: Float,
    private val reduceMotion: Boolean,
    private val scope: CoroutineScope,
    private val dragged: MutableFloatState,
    private val offset: MutableFloatState,
    private val index: MutableIntState,
    private val job: MutableState<Any?>,
) : tx0(1, TrackRouteContent::class.java, "settleSheet", "settleSheet(F)V", 0), (Float) -> Any? {
    override fun invoke(velocity: Float): Unit {
        val start = index.intValue
        var target = TripDetailUi.nearestIndex(stops, maxOffset, offset.floatValue)
        if (target == start) {
            // Upward (negative) motion raises the sheet to a higher stop.
            if (velocity < -flingSpeed || (velocity <= flingSpeed && dragged.floatValue < -minDrag)) target = start + 1
            else if (velocity > flingSpeed || (velocity >= -flingSpeed && dragged.floatValue > minDrag)) target = start - 1
        }
        target = target.coerceIn(0, stops.size - 1)
        index.intValue = target
        dragged.floatValue = 0f
        val end = maxOffset - stops[target]
        if (reduceMotion) {
            offset.floatValue = end
            return
        }
        (job.value as Job?)?.cancel()
        job.value = scope.launch {
            animate(offset.floatValue, end, velocity, tween(250)) { value, _ -> offset.floatValue = value }
        }
    }
}
