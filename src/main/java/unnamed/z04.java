/*
 * Static Java accessors for two Material filled icons, Route and BatteryFull, and for the system
 * dark-theme query.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Route and battery icons, and isSystemInDarkTheme, under the shrunk holder name. */
public final class z04 {
    private z04() {
    }

    public static ImageVector D() {
        return androidx.compose.material.icons.filled.RouteKt.getRoute(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static ImageVector A() {
        return androidx.compose.material.icons.filled.BatteryFullKt.getBatteryFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static boolean K(Composer composer) {
        // Valid only during composition. It reads the current configuration through the given
        // composer and gets 0 as its change flags.
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
