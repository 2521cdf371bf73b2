/*
 * Every method calls yo.d with the same alignment and propagateMinConstraints flag; three return
 * its result as is, and of wraps it in a LayoutPolicy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Box, row and column measure policies. */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = yo.d(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = yo.d(alignment, propagateMinConstraints)

    /**
     * Calls yo.d on each call and keeps nothing between calls.
     */
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = yo.d(alignment, propagateMinConstraints)

    /** The full-screen frame's box policy. */
    @JvmStatic
    fun of(alignment: Alignment, propagateMinConstraints: Boolean) = LayoutPolicy(yo.d(alignment, propagateMinConstraints))
}
