package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) (the shrunk code built Arrangement.SpacedAligned with new); Java cannot name it,
 * so `new oj(space)` and `oj(space)` give an arrangement that hands every call to it.
 */
class oj(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    companion object {
        @JvmStatic
        fun a(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    }
}
