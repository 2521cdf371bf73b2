/*
 * Static forwards to Kotlin string helpers, each returning what the helper returns.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name. */
public final class n43 {
    private n43() {
    }

    public static String G0(String text, CharSequence suffix) {
        // text comes back unchanged when it does not end with suffix; for example, "12.0" with
        // ".0" gives "12".
        return StringsKt.removeSuffix(text, suffix);
    }

    public static boolean y0(CharSequence text) {
        // Returns true for empty text and for text made only of whitespace.
        return StringsKt.isBlank(text);
    }

    public static String R0(String text, char c) {
        // Strips every trailing c, not just one: "1.500" with '0' gives "1.5".
        return StringsKt.trimEnd(text, c);
    }

    public static CharSequence Q0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String F0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
