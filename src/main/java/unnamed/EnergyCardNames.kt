package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy

// The names the trips' energy card (ComposableLambda2 2) calls: Compose's column and row policies and row weight,
// the app's number text and energy icon (its tints are AppColors').

/** Column's measure policy (ColumnLayouts). */
object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed)
}

/** Row's measure policy (RowLayouts). */
object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowLayouts.measurePolicy(arrangement, alignment, composer, changed)
}

/** RowScope's weight (gr2). */
object WeightedRow { @JvmStatic fun weight(scope: WeightedRow, modifier: Modifier, weight: Float): Modifier = gr2.a(gr2.a, modifier, weight) }

/** A figure with one decimal, "--" when there is none (TimeFormatter.formatEnergy). */
object NumberText { @JvmStatic fun format(value: Double?): String = TimeFormatter.formatEnergy(value) }

/** The energy icon, the bolt of the trip list's energy figure (jf1.n). */
object IconSet { @JvmStatic fun energy(): ImageVector = jf1.n() }
