/*
 * Builds Compose's column measure policy from the vertical arrangement and horizontal alignment,
 * passes the composer and changed mask through, and wraps the result in a wy for callers.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy. */
public final class uy {
    private uy() {
    }

    public static wy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new wy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
