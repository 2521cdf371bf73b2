package unnamed;

/** The argument check that layout weights make, which the shrinker moved out of their callers. */
public final class j {
    private j() {
    }

    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}
