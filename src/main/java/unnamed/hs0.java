package unnamed;

/** A number between two texts, as the shrinker outlined it. */
public final class hs0 {
    private hs0() {
    }

    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
