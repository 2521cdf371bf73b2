package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * What Java cannot write for SpacedAlignedArrangement: the Dp-valued spacing that Row and Column
 * measure with, Density.roundToPx, and the Vertical arrange that lays out as Ltr.
 */
abstract class SpacedAlignedArrangementBase : Arrangement.HorizontalOrVertical {
    abstract fun getSpacing(): Float

    abstract fun arrangeLtr(totalSize: Int, scope: Density, sizes: IntArray, outPositions: IntArray)

    override val spacing: Dp get() = Dp(getSpacing())

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrangeLtr(totalSize, this, sizes, outPositions)

    fun roundToPx(density: Density, spacing: Float): Int = with(density) { Dp(spacing).roundToPx() }
}
