package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The thin divider line (AppHelpers.dividerLine) under the name the help sheets call. */
public final class Dividers {
    private Dividers() {
    }

    public static void line(Modifier modifier, long color, float thickness, Composer composer, int changed, int defaults) {
        AppHelpers.dividerLine(modifier, color, thickness, composer, changed, defaults);
    }
}
