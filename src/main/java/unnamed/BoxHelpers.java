/*
 * Static forwarders only: boxMeasure and boxPolicy are interchangeable, both returning
 * BoxKt.maybeCachedBoxMeasurePolicy for the same alignment and flag, and spacer emits a Spacer
 * with the given modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Box measure policy and Spacer under the names AppHelpers calls them by. */
public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static MeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        // The library may return a shared cached policy for common arguments instead of building a
        // new one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
