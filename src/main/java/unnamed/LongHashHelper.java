package unnamed;

/** A long field's step of a data class's hashCode. */
public final class LongHashHelper {
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    private LongHashHelper() {
    }
}
