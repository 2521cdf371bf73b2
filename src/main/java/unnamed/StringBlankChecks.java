package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the shrunk holder's name. */
public final class StringBlankChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    /** trim, under its shrunk name. */
    public static CharSequence Q0(String text) {
        return StringsKt.trim(text);
    }

    /** trimEnd, under its shrunk name. */
    public static String R0(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    public static String trimTrailing(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, c);
    }

    public static String trimLeading(String text, char c) {
        return StringsKt.trimStart(text, c);
    }
}
