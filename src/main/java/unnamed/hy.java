package unnamed;

/** The app's accent colours, packed as Compose Color values (sRGB ARGB in the high 32 bits). */
public final class hy {
    public static final long a = 0xFF007AFF00000000L;
    public static final long b = 0xFF32ADE600000000L;
    public static final long c = 0xFF5AC8FA00000000L;
    public static final long d = 0xFF5856D600000000L;
    public static final long e = 0xFFFF950000000000L;
    public static final long f = 0xFF34C75900000000L;
    public static final long g = 0xFFFF3B3000000000L;

    private hy() {
    }
}
