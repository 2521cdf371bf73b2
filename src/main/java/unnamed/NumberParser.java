package unnamed;

import kotlin.text.StringsKt;

/** String.toDoubleOrNull for the electricity price field. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
