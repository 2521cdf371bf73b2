package unnamed;

import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the maintenance sheet's action row under the holder's name. */
public final class Icons {
    private Icons() {
    }

    /** The settings button's gear. */
    public static ImageVector settingsIcon() {
        return SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
