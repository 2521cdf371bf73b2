/*
 * Small text helpers: a hand-written Java string hash, a null-or-empty test, and thin wrappers
 * over Kotlin's StringsKt functions.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    public static final int DEFAULT_VALUE;

    /**
     * Computes the same sum as String.hashCode: hash times 31 plus each char, with int wraparound.
     * For example, "ab" gives 97*31+98 = 3105, and an empty string gives 0. A null str throws
     * NullPointerException at length().
     */
    public static int javaHashCode(String str) {
        int length = str.length();
        int i = 0;
        if (length > 0) {
            char[] chars = str.toCharArray();
            int hash = 0;
            for (; i < chars.length; i++) {
                hash = (hash * 31) + chars[i];
            }
            return hash;
        }
        return 0;
    }
    
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.take: the first n characters. */
    public static String truncate(int n, String text) {
        // A negative n makes take throw IllegalArgumentException, and an n past the end returns
        // the whole text.
        return StringsKt.take(text, n);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, c);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
