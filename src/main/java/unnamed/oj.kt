package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) (the shrunk code built Arrangement.SpacedAligned with new); Java cannot name it. */
object oj {
    @JvmStatic
    fun a(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** oj(space), as Kotlin code writes the constructor call. */
    operator fun invoke(space: Float): Arrangement.HorizontalOrVertical = a(space)
}
