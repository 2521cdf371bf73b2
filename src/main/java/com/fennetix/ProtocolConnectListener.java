package com.fennetix;

/** The failure side of a session's connect listener. */
public interface ProtocolConnectListener extends ProtocolInitListener {
}
