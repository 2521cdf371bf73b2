/*
 * A holder with a private constructor whose single method passes a settings card's title, icon,
 * tint, symbol and composable content, with Composer, changed flags and defaults mask, straight to
 * SettingsScreenKt.drawIconLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;

/** A settings card with an icon label over its content (SettingsScreenKt.drawIconLabel). */
public final class SectionCards {
    private SectionCards() {
    }

    public static void foregroundCard(String title, ImageVector icon, long tint, SfSymbolIcon symbol, ComposableLambda content, Composer composer, int changed, int defaults) {
        SettingsScreenKt.drawIconLabel(title, icon, tint, symbol, content, composer, changed, defaults);
    }
}
