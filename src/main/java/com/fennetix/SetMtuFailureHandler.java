package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class SetMtuFailureHandler extends BleErrorCallback {
    public final TkProtocol protocol;

    public SetMtuFailureHandler(TkProtocol protocol2) {
        this.protocol = protocol2;
    }

    /**
     * The listener is cleared before onInitFailed runs, so it is notified at most once. A second
     * error finds null.
     */
    @Override // com.fennetix.BleErrorCallback
    public void onError(BleException exception) {
        BleLogger.info("TKProtocol set mtu failure " + exception);
        SplitWriteProtocol.ConnectListener listener = SplitWriteProtocol.getConnectListener(this.protocol.splitWriteProtocol);
        SplitWriteProtocol.setConnectListener(this.protocol.splitWriteProtocol, null);
        if (listener != null) {
            listener.onInitFailed(exception);
        }
    }
}
