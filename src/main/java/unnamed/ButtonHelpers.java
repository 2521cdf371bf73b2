/*
 * Static helpers for button contents: spacer forwards the composer and modifier to Spacers.spacer,
 * and logoutIcon returns the auto-mirrored filled Logout vector, which flips in right-to-left
 * layouts.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LogoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The button contents' spacer and logout icon. */
public final class ButtonHelpers {
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static ImageVector logoutIcon() {
        return LogoutKt.getLogout(Icons.AutoMirrored.Filled.INSTANCE);
    }

    private ButtonHelpers() {
    }
}
