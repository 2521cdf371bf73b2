/*
 * Exposes three composables from HistoryScreenKt under other names as static forwarders. Each
 * passes every argument through in the same order, including the Composer and its change and
 * defaults masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The iOS-style dialog and buttons of the history screen under the names the trip detail calls them by. */
public final class AppDialogs {
    private AppDialogs() {
    }

    /**
     * Compose packs change bits for about ten parameters per int, so these twelve parameters need
     * changed and changed1. Both masks must line up with remoteCarDisconnectedDialog's parameter
     * order, which this signature mirrors one to one.
     */
    public static void InfoDialog(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String destructiveText,
            Function0 onDismissPrompt, long accentColor, boolean dismissible, boolean confirmEnabled, boolean confirmLoading, Function2 content,
            Composer composer, int changed, int changed1, int defaults) {
        HistoryScreenKt.remoteCarDisconnectedDialog(title, message, confirmText, onConfirm, onDismiss, destructiveText, onDismissPrompt, accentColor,
                dismissible, confirmEnabled, confirmLoading, content, composer, changed, changed1, defaults);
    }

    /**
     * With fewer parameters a single changed mask suffices. Reordering the arguments here would
     * shift every slot in that mask.
     */
    public static void CompactIconButton(Function0 onClick, Modifier modifier, boolean enabled, float size, long tint, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        HistoryScreenKt.iosIconButton(onClick, modifier, enabled, size, tint, content, composer, changed, defaults);
    }

    public static void TextActionButton(String text, Function0 onClick, Modifier modifier, boolean compact, long color, Composer composer,
            int changed, int defaults) {
        HistoryScreenKt.iosBorderlessButton(text, onClick, modifier, compact, color, composer, changed, defaults);
    }
}
