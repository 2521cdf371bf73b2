/*
 * Item2 that reports a fixed timestamp and a Buffer as its source, and always reports no parent.
 */
package unnamed;

public final class TimedSource extends Item2 {
    public final long timestampMs;
    public final Buffer source;

    public TimedSource(long timestampMs, Buffer delegate) {
        this.timestampMs = timestampMs;
        this.source = delegate;
    }

    @Override
    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final Parent getParent() {
        return null;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
