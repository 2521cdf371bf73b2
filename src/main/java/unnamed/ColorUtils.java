package unnamed;

/** Color.copy(alpha) on packed colours (fy.b). */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** An ARGB int (held in a long) as a packed sRGB colour, as Color(Int) packs it. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long withAlpha(float alpha, long color) {
        return fy.b(alpha, color);
    }
}
