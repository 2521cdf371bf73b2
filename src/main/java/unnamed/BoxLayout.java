/*
 * Exposes yo.d through one static method, passing the alignment and propagateMinConstraints flag
 * unchanged and returning its result.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (see yo.d). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return yo.d(alignment, propagateMinConstraints);
    }
}
