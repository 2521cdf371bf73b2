/*
 * Lists the six connection phases, from disconnected through securing and secure to failed.
 */
package unnamed;

public enum ConnectionState2 {
    Disconnected,
    Connecting,
    Connected,
    Securing,
    Secure,
    Failed;

    ConnectionState2() {
    }
}
