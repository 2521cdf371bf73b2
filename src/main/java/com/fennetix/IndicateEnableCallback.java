package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/**
 * Indicate channel of a SplitWriteProtocol: once open the notify channel is opened; its data goes
 * to the message layer as pairing and heartbeat packets.
 */
public class IndicateEnableCallback implements GattOperation2.Callback {
    public final SplitWriteProtocol owner;

    public IndicateEnableCallback(SplitWriteProtocol owner) {
        this.owner = owner;
    }

    @Override
    public void onIndicateOpened() {
        BleLogger.info("Open indicate success on " + SplitWriteProtocol.getDevice(owner).getAddress());
        SplitWriteProtocol.callEnableNotify(owner);
    }

    @Override
    public void onIndicateOpenFailed(BleException exception) {
        BleLogger.debug("Open indicate fail: " + exception.getDescription());
        SplitWriteProtocol.ConnectListener listener = SplitWriteProtocol.getConnectListener(owner);
        SplitWriteProtocol.setConnectListener(owner, null);
        if (listener != null) {
            listener.onInitFailed(exception);
        }
    }

    @Override
    public void onIndicateData(byte[] data) {
        if (data.length != 0) {
            SplitWriteProtocol.getWriterHandler(owner).post(() -> SplitWriteProtocol.getMessageHandler(owner).onIndicate(data));
        }
    }
}
