package unnamed;

/** String concatenation that the shrinker moved out of its callers. */
public final class StringConcat {
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
