package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** isSystemInDarkTheme for the Kotlin files that pass the composer by hand. */
public final class ThemeChecks {
    private ThemeChecks() {
    }

    public static boolean isDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
