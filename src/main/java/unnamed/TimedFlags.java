/*
 * Mutable holder for two flags and a timestamp, with no behaviour.
 */
package unnamed;

public final class TimedFlags {
    public boolean active;
    public boolean paused;
    public long timestamp;
}
