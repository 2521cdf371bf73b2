package unnamed;

import kotlin.text.StringsKt;

/** String.toDoubleOrNull. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
