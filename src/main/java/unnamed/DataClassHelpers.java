/*
 * Static building blocks for toString and hashCode: each hash step adds a value's hash to the
 * running hash and multiplies by the factor, and the string steps append labelled parts to a
 * builder.
 */
package unnamed;

/** The string and hash steps that the shrinker moved out of data classes' toString and hashCode. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static StringBuilder startToString(String prefix, String first, String second, String third, String fourth) {
        return new StringBuilder(prefix).append(first).append(second).append(third).append(fourth);
    }

    public static int hashWith(int hash, int factor, String value) {
        // With hash 1, factor 31 and value "a" (hashCode 97), this gives (1 + 97) * 31 = 3038.
        return (hash + value.hashCode()) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return LongHashHelper.combine(hash, factor, value);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }
}
