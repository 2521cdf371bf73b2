/*
 * Forwards two composable calls to SettingsScreenKt without adding any logic. Every argument,
 * including the Composer and the changed and defaults masks, is passed on in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;

/** The electricity price sheet's card and text field (SettingsScreenKt's drawIconLabel and drawTextInput). */
public final class ChargingPile {
    /**
     * Everything here is static, so no instance is ever made.
     */
    private ChargingPile() {
    }

    public static void sectionCard(String title, ImageVector icon, long tint, SfSymbolIcon symbol, ComposableLambda content, Composer composer, int changed, int defaults) {
        SettingsScreenKt.drawIconLabel(title, icon, tint, symbol, content, composer, changed, defaults);
    }

    public static void drawTextInput(String text, Function1 onValueChange, String placeholder, Modifier modifier, boolean singleLine, int minLines, int maxLines,
            Composer composer, int changed, int defaults) {
        SettingsScreenKt.drawTextInput(text, onValueChange, placeholder, modifier, singleLine, minLines, maxLines, composer, changed, defaults);
    }
}
