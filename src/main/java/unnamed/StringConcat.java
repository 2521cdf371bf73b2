package unnamed;

/** String concatenation that the shrinker moved out of its callers. */
public final class StringConcat {
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat(String a, float f, String b) {
        return a + f + b;
    }

    public static String k(String a, float f, String b) {
        return a + f + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder newConcatBuilder(String prefix, String key, String suffix) {
        return new StringBuilder(prefix).append(key).append(suffix);
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
