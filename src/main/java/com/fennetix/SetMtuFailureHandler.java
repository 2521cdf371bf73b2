/*
 * Handles a failed MTU change. It logs the error, detaches the split-write listener and tells that
 * listener that initialization failed.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class SetMtuFailureHandler extends BleErrorCallback {
    public final TkProtocol protocol;

    public SetMtuFailureHandler(TkProtocol protocol2) {
        this.protocol = protocol2;
    }

    @Override // com.fennetix.BleErrorCallback
    public void onError(BleException exception) {
        BleLogger.log("TKProtocol set mtu failure " + exception);
        SplitWriteProtocol.Listener listener = SplitWriteProtocol.getListener(this.protocol.splitWriteProtocol);
        // Because the listener is cleared before it is notified, a second error finds null and
        // notifies nobody, unless a listener was set again in between.
        SplitWriteProtocol.setListener(this.protocol.splitWriteProtocol, (SplitWriteProtocol.Listener) null);
        if (listener != null) {
            ((ProtocolConnectListener) listener).onInitFailed(exception);
        }
    }
}
