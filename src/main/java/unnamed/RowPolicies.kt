/*
 * Kotlin object with two static entry points for the same row measure policy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        er2.a(arrangement, alignment, composer, changed)

    /**
     * Identical to rowPolicy: both forward all four arguments unchanged to er2.a, so either name
     * gives the same result.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        er2.a(arrangement, alignment, composer, changed)
}
