package unnamed;

/** Formats a float with one decimal, as Compose geometry's toString does. */
public final class FloatFormatting {
    private FloatFormatting() {
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
