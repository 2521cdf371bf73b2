/*
 * Both static entry points hand the vertical arrangement, horizontal alignment, composer and
 * change mask to uy.a and return its result unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        uy.a(arrangement, alignment, composer, changed)

    /**
     * This forwards exactly as columnPolicy does, so the two names give the same result for the
     * same arguments.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        uy.a(arrangement, alignment, composer, changed)
}
