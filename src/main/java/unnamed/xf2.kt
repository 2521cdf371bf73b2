package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** The hero car's entry: shifted right by the screen width times the entry progress (1 off screen, 0 in place). */
class xf2(private val screenWidth: Float, private val progress: State<Float>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset =
        IntOffset((with(density) { screenWidth.dp.toPx() } * progress.value).roundToInt(), 0)
}
