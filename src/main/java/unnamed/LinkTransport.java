package unnamed;

/** The channel of the desktop link that the diagnostics name; the connector sets none yet. */
public enum LinkTransport {
}
