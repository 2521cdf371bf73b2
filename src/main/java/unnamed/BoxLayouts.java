package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The content-less Box and Box's measure policy under the names the cockpit overlay calls them by (as Boxes). */
public final class BoxLayouts {
    public static void box(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same policy under the name a surface's box asks for it. */
    public static MeasurePolicy measurePolicyFor(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private BoxLayouts() {
    }
}
