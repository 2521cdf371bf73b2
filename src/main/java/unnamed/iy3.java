package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

/** MaterialTheme.colorScheme read through the composer. */
public final class iy3 {
    /** The remote camera's stop icon, built once. */
    public static androidx.compose.ui.graphics.vector.ImageVector l;

    private iy3() {
    }

    public static ColorScheme x(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
    }

    /** A divider line of the given thickness (0: the default) and packed colour. */
    public static void a(float thickness, int flags, long color, Composer composer, androidx.compose.ui.Modifier modifier) {
        VoiceSheetsKt.divider(thickness, color, composer, 0);
    }
}
