/*
 * Immutable value sent on the state sink when a link drops, holding the reason message and whether
 * the link had been ready. Equality and hashing use both fields, and toString prints both.
 */
package unnamed;

public final class ConnectionLostState implements ConnectionState {
    public final boolean wasReady;
    public final String message;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectionLostState) {
                ConnectionLostState that = (ConnectionLostState) other;
                if (wasReady == that.wasReady && message.equals(that.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual multiplier of 31, consistent with equals.
        return Boolean.hashCode(wasReady) * 31 + message.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionLost(wasReady=" + wasReady + ", message=" + message + ")";
    }

    public ConnectionLostState(String message, boolean wasReady) {
        this.wasReady = wasReady;
        this.message = message;
    }
}
