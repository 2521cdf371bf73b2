package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Box, row and column measure policies. */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = yo.d(alignment, propagateMinConstraints)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        er2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        uy.a(arrangement, alignment, composer, changed)
}
