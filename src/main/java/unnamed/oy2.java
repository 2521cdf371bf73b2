package unnamed;

/** The width and height of a packed Size. */
public final class oy2 {
    private oy2() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
