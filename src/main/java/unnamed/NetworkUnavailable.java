/*
 * A stateless singleton ConnectionState. Callers compare it to INSTANCE, and toString gives its
 * name.
 */
package unnamed;

/** LAN discovery could not be started. */
public final class NetworkUnavailable implements ConnectionState {
    public static final NetworkUnavailable INSTANCE = new NetworkUnavailable();

    private NetworkUnavailable() {
    }

    @Override
    public final String toString() {
        return "NetworkUnavailable";
    }
}
