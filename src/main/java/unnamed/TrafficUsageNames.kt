package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// The names the data plan's usage bar (TrafficUsageDrawer) calls.
object aw2 {
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }
}

/** A Density as the shrunk code calls it: j0 rounds dp to pixels. */
class nc0(private val density: Density) {
    fun j0(dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

/** A packed IntOffset. */
class da1(@JvmField val packed: Long) {
    fun toIntOffset() = IntOffset((packed shr 32).toInt(), packed.toInt())
}

