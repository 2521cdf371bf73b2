package unnamed;

/** The accent colours of the NFC tag actions (the hy palette): lock in blue, unlock in green, toggle in indigo. */
public final class AccentColors {
    public static final long PRIMARY = hy.a;
    public static final long UNLOCK = hy.f;
    public static final long TOGGLE = hy.d;

    private AccentColors() {
    }
}
