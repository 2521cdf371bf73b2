/*
 * An immutable connecting event holding the phase reached; equality and hashing depend only on
 * that phase.
 */
package unnamed;

/** The link is on its way: the phase it has reached. */
public final class ConnectingEvent implements ConnectionState {
    public final DesktopConnectionState phase;

    public ConnectingEvent(DesktopConnectionState phase) {
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object other) {
        // Two events are equal when they hold the very same phase reference.
        return this == other || other instanceof ConnectingEvent && phase == ((ConnectingEvent) other).phase;
    }

    @Override
    public final int hashCode() {
        return phase.hashCode();
    }

    @Override
    public final String toString() {
        return "Connecting(phase=" + phase + ")";
    }
}
