/*
 * Static forwarders that keep a composable call shape while handing each call to AppHelpers or
 * SettingsSheetParts; content arrives as Object and is cast to the type its target expects.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The settings sheets' card, bottom sheet and pressed state. */
public final class SheetComponents {
    private SheetComponents() {
    }

    /** The glass card (AppHelpers.glassCard). */
    public static void card(Modifier modifier, float cornerRadius, boolean elevated, Float alpha, Object content, Composer composer, int changed, int defaults) {
        // content must be a ComposableLambda, or the cast throws ClassCastException.
        AppHelpers.glassCard(modifier, cornerRadius, elevated, alpha, (ComposableLambda) content, composer, changed, defaults);
    }

    /** A modal bottom sheet; the dropped modifier slot is the default one. */
    public static void bottomSheet(Function0 onDismiss, Modifier modifier, float cornerRadius, boolean skipPartiallyExpanded, Object content, Composer composer, int changed, int defaults) {
        // changed and defaults are not forwarded either; the target always gets 0 as its changed
        // mask.
        SettingsSheetParts.bottomSheet(onDismiss, cornerRadius, skipPartiallyExpanded, (Function3) content, composer, 0);
    }

    public static State collectIsPressed(InteractionSource source, Composer composer) {
        // Forwards with 0 as the changed mask.
        return SettingsSheetParts.isPressed(source, composer, 0);
    }
}
