package unnamed;

/** A number between two texts, as the shrinker outlined it. */
public final class hs0 {
    private hs0() {
    }

    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
