/*
 * Forwards each maintenance form field call to the matching WhitePoints composable, with label,
 * value and callbacks unchanged and in the same order. The caller's changed mask is not passed on:
 * every call hands WhitePoints 0 instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The maintenance settings form's fields under the names the form calls (WhitePoints draws them). */
public final class FormFields {
    private FormFields() {
    }

    public static void optionSelector(String label, Object value, List options, Function1 onSelect, Composer composer, int changed) {
        WhitePoints.choiceField(label, value, options, onSelect, composer, 0);
    }

    /**
     * The known flag and the date arrive separately and report back through two callbacks:
     * onKnownChange for the flag, onChange for the date.
     */
    public static void dateField(String label, boolean known, LocalDate value, Function1 onKnownChange, Function1 onChange, Composer composer, int changed) {
        WhitePoints.dateField(label, known, value, onKnownChange, onChange, composer, 0);
    }

    /**
     * Goes to the general textField with value still a String and keyboard as a plain int, so
     * turning the text into a number is left to onChange's owner.
     */
    public static void numberField(String label, String value, int keyboard, Function1 onChange, Composer composer, int changed) {
        WhitePoints.textField(label, value, keyboard, onChange, composer, 0);
    }

    public static void switchRow(String label, boolean checked, Function1 onChange, Composer composer, int changed) {
        WhitePoints.toggleRow(label, checked, onChange, composer, 0);
    }

    public static void errorText(String message, Composer composer, int changed) {
        WhitePoints.errorText(message, composer, 0);
    }
}
