package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HelpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The FAQ section's icon. */
public final class HelpIcons {
    private HelpIcons() {
    }

    public static ImageVector faqIcon() {
        return HelpKt.getHelp(Icons.Filled.INSTANCE);
    }
}
