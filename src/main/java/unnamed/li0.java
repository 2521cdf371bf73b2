package unnamed;

/** Dp's formatting and equality (equals-impl0, which Java cannot call by name) under the shrunk holder name. */
public final class li0 {
    public static String formatDp(float value) {
        return Dp.formatDp(value);
    }

    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean isEqual(float a, float b) {
        return a(a, b);
    }
}
