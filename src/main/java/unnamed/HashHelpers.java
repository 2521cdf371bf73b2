package unnamed;

/** HashUtils' hash steps under the other shrunk name. */
public final class HashHelpers {
    public static int mixInt(int value, int hash, int factor) {
        return HashUtils.mixInt(value, hash, factor);
    }

    public static int mixLong(int hash, int factor, long value) {
        return HashUtils.mixLong(hash, factor, value);
    }
}
