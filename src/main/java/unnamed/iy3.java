package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

/** MaterialTheme.colorScheme read through the composer. */
public final class iy3 {
    private iy3() {
    }

    public static ColorScheme x(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
    }
}
