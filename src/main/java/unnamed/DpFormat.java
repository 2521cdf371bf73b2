package unnamed;

/** Dp's formatting under the shrunk holder name. */
public final class DpFormat {
    public static String formatDp(float value) {
        return Dp.formatDp(value);
    }
}
