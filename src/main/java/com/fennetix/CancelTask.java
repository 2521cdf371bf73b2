package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.OtherException;

/**
 * Reports cancellation to the connection's current listener, then clears it.
 */
public class CancelTask implements Runnable {

    public transient Object nbsHandler = new Object();

    public final SplitWriteProtocol connection;

    public CancelTask(SplitWriteProtocol connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        // notify the canceled failure
        if (SplitWriteProtocol.getConnectListener(connection) != null) {
            SplitWriteProtocol.ConnectListener listener = SplitWriteProtocol.getConnectListener(connection);
            OtherException cancelled = new OtherException("Cancelled");
            listener.onInitFailed(cancelled);
        }
        // Cleared even when no listener was set. After this runs, the cancellation cannot be
        // delivered a second time.
        SplitWriteProtocol.setConnectListener(connection, null);
    }
}
