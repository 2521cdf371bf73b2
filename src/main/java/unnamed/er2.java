/*
 * Wraps RowKt.rowMeasurePolicy in fr2 so callers get a Row measure policy by this name.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy. */
public final class er2 {
    private er2() {
    }

    /**
     * The composer and changed mask pass straight through, so this must be called during
     * composition.
     */
    public static fr2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new fr2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
