/*
 * Parses text as a double, returning null instead of throwing when it is not a valid number.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String.toDoubleOrNull. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
