/*
 * Trip texts through Formats: 12.34 km gives "12.3 km", with a space; a null value gives "--".
 */
package unnamed;

/** The trip summaries' distances and durations. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatDistance(Double km) {
        return Formats.number(km, 1, " km");
    }

    public static String formatDuration(Long durationMs) {
        return Formats.formatDuration(durationMs);
    }
}
