package unnamed;

/** String concatenation that the shrinker moved out of its callers. */
public final class StringConcat {
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder newConcatBuilder(String prefix, String key, String suffix) {
        return CommonUtils2.newConcatBuilder(prefix, key, suffix);
    }
}
