package com.fennetix;

/** A SplitWriteProtocol as the old message layer reaches it: its writer and its connect listener. */
public final class BleConnection {
    private BleConnection() {
    }

    public static BleWriter getWriter(SplitWriteProtocol connection) {
        return SplitWriteProtocol.getWriter(connection);
    }

    public static SplitWriteProtocol.Listener getPairListener(SplitWriteProtocol connection) {
        return SplitWriteProtocol.getListener(connection);
    }
}
