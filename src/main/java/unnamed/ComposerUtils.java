package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (see er2.a) under the name the traffic card calls it by. */
public final class ComposerUtils {
    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return er2.a(arrangement, alignment, composer, changed);
    }

    private ComposerUtils() {
    }
}
