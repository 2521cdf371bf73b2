package unnamed;

/** Two strings joined, as the shrinker outlined it. */
public final class TextConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
