package unnamed;

import android.content.SharedPreferences;

/** Steps of the data classes' hashCode and toString that the shrinker moved out of them. */
public final class HashUtils {
    public static int c(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return c(hash, factor, value);
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static String concatenate(String... parts) {
        return String.join("", parts);
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String formatWithValue(int value, String prefix) {
        return concat(value, prefix);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return concat5(a, b, c, d, e);
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static int mix(int value, int hash, int factor) {
        return mixInt(value, hash, factor);
    }

    public static int hashStep(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return mixInt(value, hash, factor);
    }

    /** prefix, value, suffix: a format pattern such as "%." + 2 + "f". */
    public static String formatPattern(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String indexMessage(int index, String message) {
        return message + index;
    }

    public static int combineFloat(float value, int hash, int factor) {
        return hashStep(value, hash, factor);
    }

    public static int hashLong(int hash, int factor, long value) {
        return c(hash, factor, value);
    }

    public static StringBuilder builderWithLong(long value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static void appendLongField(StringBuilder builder, String label, long value, String next) {
        appendLong(builder, label, value, next);
    }

    public static String buildKey(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String joinAll(String a, String b, String c, String d, String e) {
        return concat5(a, b, c, d, e);
    }

    public static String buildString(StringBuilder builder, String value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendLast(StringBuilder builder, String value, char last) {
        return buildString(builder, value, last);
    }

    public static int addHash(int value, int hash, int factor) {
        return mixInt(value, hash, factor);
    }

    /** A packed colour's hash step: (hash + hash of value) * factor. */
    public static int combine(int hash, int factor, long value) {
        return c(hash, factor, value);
    }

    /** Appends the packed colour as Color prints it, then the next label. */
    public static void appendColor(long color, String next, StringBuilder builder) {
        builder.append(Color2.toStringImpl(color)).append(next);
    }

    /** prefs.edit().putBoolean(key, value).apply(), a step the shrinker moved out of its callers. */
    public static void putBooleanApply(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setFlag(SharedPreferences prefs, String key, boolean value) {
        putBooleanApply(prefs, key, value);
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        putBooleanApply(prefs, key, value);
    }
}
