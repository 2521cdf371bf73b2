package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The privacy label's slide offsets: kind 8 brings the new label in from below, kind 9 takes the old one
 * out upwards, each by half its height.
 */
class l4(private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        8 -> IntOffset(0, size.height / 2)
        9 -> IntOffset(0, -size.height / 2)
        else -> throw IllegalArgumentException("l4 kind $kind")
    }
}
