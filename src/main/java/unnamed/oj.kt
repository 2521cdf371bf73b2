package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space): the shrunk code built Arrangement.SpacedAligned with new, whose constructor
 * Java cannot call; this is that arrangement, equal to it.
 */
class oj private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?) = other is oj && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
    override fun toString() = arrangement.toString()

    companion object {
        @JvmStatic
        fun a(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    }
}
