package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The app's alert dialog (HistoryScreenKt.remoteCarDisconnectedDialog) under the name the home settings screen calls it by. */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    public static void alertDialog(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String cancelLabel,
            Function0 onCancel, long accentColor, boolean dismissible, boolean enabled, boolean loading, Function2 content, Composer composer,
            int changed, int changed1, int defaults) {
        HistoryScreenKt.remoteCarDisconnectedDialog(title, message, confirmText, onConfirm, onDismiss, cancelLabel, onCancel, accentColor, dismissible,
                enabled, loading, content, composer, changed, changed1, defaults);
    }
}
