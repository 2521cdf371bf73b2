/*
 * Forwards blank checks and single-character start and end trimming to the Kotlin standard
 * library's text functions, so Java code calls them through one class.
 */
package unnamed;

/** kotlin.text.StringsKt under the holder's name. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String trimEnd(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, c);
    }

    public static String trimStart(String text, char c) {
        return kotlin.text.StringsKt.trimStart(text, c);
    }
}
