/*
 * Five static methods share the Horizontal-alignment signature and forward their four arguments
 * unchanged to uy.a, so any of them can replace another. A sixth overload accepts a Vertical
 * alignment from callers that pass one.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt.columnMeasurePolicy (see uy.a) under the names layout code calls it by. */
public final class ColumnMeasurePolicy {
    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return uy.a(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return uy.a(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return uy.a(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return uy.a(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return uy.a(arrangement, alignment, composer, changed);
    }

    private ColumnMeasurePolicy() {
    }

    /** The remote panels' columns pass the top alignment: their children start at the left. */
    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Vertical top, Composer composer, int changed) {
        // The Vertical argument is never read, and Alignment.Start is passed instead. Because
        // getStart() returns an Alignment.Horizontal, this call resolves to the other column
        // overload rather than back to this one, so it does not recurse. A top alignment therefore
        // lays children out from the start edge.
        return column(arrangement, Alignment.Companion.getStart(), composer, changed);
    }
}
