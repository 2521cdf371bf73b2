package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The text changes of the login fields: kind 0 the account (digits only, at most 11), kind 1 the
 * password. Typing marks the field as the focused one and clears the error.
 */
public final class FieldChangeLambda implements Function1 {
    public final MutableState text;
    public final MutableState focusedField;
    public final MutableState error;
    public final int kind;

    public FieldChangeLambda(MutableState text, MutableState focusedField, MutableState error, int kind) {
        this.text = text;
        this.focusedField = focusedField;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        if (this.kind == 0) {
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < value.length() && digits.length() < 11; i++) {
                if (Character.isDigit(value.charAt(i))) {
                    digits.append(value.charAt(i));
                }
            }
            this.text.setValue(digits.toString());
            this.focusedField.setValue("account");
        } else {
            this.text.setValue(value);
            this.focusedField.setValue("password");
        }
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
