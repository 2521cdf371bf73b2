package unnamed;

/** The trip summaries' start times and bare numbers (the caller adds the unit). */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTime(Long epochMs) {
        return Formats.formatTime(epochMs);
    }

    public static String formatEnergy(Double kwh) {
        return Formats.number(kwh, 1, "");
    }

    public static String formatSpeed(Double kmh) {
        return Formats.number(kmh, 0, "");
    }
}
