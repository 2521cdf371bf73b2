package unnamed;

/** One slice of a trip's time split: its label, its duration and its packed colour. */
public final class StatusSlice {
    public final String label;
    public final long durationMs;
    public final long color;

    public StatusSlice(String label, long durationMs, long color) {
        this.label = label;
        this.durationMs = durationMs;
        this.color = color;
    }
}
