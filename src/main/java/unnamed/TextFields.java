/*
 * Maps a wide text-field signature onto the smaller SettingsSheetParts.textField call used by the
 * settings input.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** BasicTextField(value, onValueChange, ...) as the settings text input calls it; the unused slots are left to their defaults. */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyleSpec textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, CursorBrush cursorBrush, Object decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        // readOnly, keyboard options and actions, visual transformation, onTextLayout and the
        // interaction source are dropped, and the caller's changed, changed1 and defaults masks
        // are replaced by 0.
        SettingsSheetParts.textField(value, onValueChange, modifier, textStyle, singleLine, maxLines, minLines, cursorBrush, decorationBox, composer, 0);
    }
}
