/*
 * Java entry points to Compose's Box: d wraps the possibly cached Box measure policy for an
 * alignment and min-constraint flag in at1, and a emits a Box with no content.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy and the content-less Box. */
public final class yo {
    private yo() {
    }

    public static at1 d(Alignment alignment, boolean propagateMinConstraints) {
        return new at1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
