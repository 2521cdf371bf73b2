package unnamed;

/** A record's elapsed time as text (FormatUtils.formatDuration). */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(Long durationMs) {
        return FormatUtils.formatDuration(durationMs);
    }
}
