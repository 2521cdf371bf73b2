/*
 * Event payload carrying a single millisecond time value, set at construction.
 */
package unnamed;

public final class TimeoutPayload extends EventPayload {
    public final long timeMillis;

    public TimeoutPayload(long j) {
        this.timeMillis = j;
    }
}
