package unnamed;

/** A charge's duration in hours and minutes. */
public final class Durations {
    private Durations() {
    }

    public static String format(Long durationMs) {
        return Formats.formatDuration(durationMs);
    }
}
