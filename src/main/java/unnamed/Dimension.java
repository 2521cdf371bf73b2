package unnamed;

/** Text sizes in sp, packed as TextUnit packs them. */
public final class Dimension {
    public static long sp(int value) {
        return px3.z(value);
    }

    private Dimension() {
    }
}
