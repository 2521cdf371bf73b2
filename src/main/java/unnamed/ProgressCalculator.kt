package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf

/** The trip sheet's first offset: the one that shows it at the stop the index names. */
class ProgressCalculator(
    private val maxOffset: Float,
    private val stops: List<Float>,
    private val index: MutableIntState,
) : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(maxOffset - stops[index.intValue.coerceIn(0, stops.size - 1)])
}
