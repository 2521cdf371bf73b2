package unnamed;

/** The accent colours of the NFC tag actions (the hy palette): lock in blue, unlock in green, toggle in indigo. */
public final class AccentColors {
    public static final long PRIMARY = hy.a;
    public static final long UNLOCK = hy.f;
    public static final long TOGGLE = hy.d;

    private AccentColors() {
    }

    // The help and settings captions' accents: blue, orange, indigo and green.
    public static final long primary = hy.a;
    public static final long secondary = hy.e;
    public static final long tertiary = hy.d;
    public static final long highlight = hy.f;
}
