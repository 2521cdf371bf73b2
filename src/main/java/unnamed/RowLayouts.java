/*
 * Forwards the arrangement, alignment, composer and changed flags unchanged to er2.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (er2.a). */
public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Unlike RowLayout.measurePolicy, this passes the composer on and returns the general
     * MeasurePolicy type.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return er2.a(arrangement, alignment, composer, changed);
    }
}
