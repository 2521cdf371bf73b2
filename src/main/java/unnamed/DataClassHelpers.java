package unnamed;

/** The string and hash steps that the shrinker moved out of data classes' toString and hashCode. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static StringBuilder startToString(String prefix, String first, String second, String third, String fourth) {
        return new StringBuilder(prefix).append(first).append(second).append(third).append(fourth);
    }

    public static int hashWith(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
