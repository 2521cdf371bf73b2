package unnamed;

/** String building as the shrinker outlined it: a text, a number and a text. */
public final class Texts {
    private Texts() {
    }

    public static String join(String before, float value, String after) {
        return before + value + after;
    }
}
