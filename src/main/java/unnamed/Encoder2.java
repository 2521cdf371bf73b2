package unnamed;

/** A data class's hashCode step that the shrinker moved out of it. */
public final class Encoder2 {
    public static int combine(int value, int hash, int factor) {
        return HashUtils.mixInt(value, hash, factor);
    }

    private Encoder2() {
    }
}
