package unnamed;

/** Color.copy(alpha) on packed colours (fy.b). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return fy.b(alpha, color);
    }
}
