package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box's measure policy and the empty Box(modifier) under the names the location card calls them by. */
public final class BoxMeasure {
    public static at1 measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new at1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    private BoxMeasure() {
    }
}
