package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The settings screen's labelled text field (SettingsScreenKt.drawTextInput) under the name its restart lambda calls. */
public final class InputFields {
    private InputFields() {
    }

    public static void labeledInput(String label, Function1 onValueChange, String value, Modifier modifier, boolean disabled, int keyboardType,
            int maxLines, Composer composer, int changed, int defaultMask) {
        SettingsScreenKt.drawTextInput(label, onValueChange, value, modifier, disabled, keyboardType, maxLines, composer, changed, defaultMask);
    }
}
