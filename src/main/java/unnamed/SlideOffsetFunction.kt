package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Slide offsets of the shell's transitions by kind: 8 in from below by half the height and 9 out
 * upward (a swapped label), 10 from below by the full height (bottom bar, undo banner), 11 in from
 * the right by a fifth of the width, 12 out to the left by a seventh; the login form's 21 in from
 * below and 22 out upwards, each by an eighth of the height; the charging card's 23 and 24 the same way.
 */
class SlideOffsetFunction(private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        8 -> IntOffset(0, size.height / 2)
        9 -> IntOffset(0, -size.height / 2)
        10 -> IntOffset(0, size.height)
        11 -> IntOffset(size.width / 5, 0)
        21 -> IntOffset(0, size.height / 8)
        22 -> IntOffset(0, -size.height / 8)
        23 -> IntOffset(0, size.height / 8)
        24 -> IntOffset(0, -size.height / 8)
        else -> IntOffset(-size.width / 7, 0)
    }
}
