/*
 * Phases of a desktop connection, from waiting for LAN through handshaking.
 */
package unnamed;

public enum DesktopConnectionState {
	WaitingForLan,
	Browsing,
	Connecting,
	Handshaking;

	DesktopConnectionState() {}
}
