package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/**
 * Forwards GATT notify events to the owning SplitWriteProtocol.
 */
public class BleNotifyCallback implements GattExecutor.Callback {
    public final SplitWriteProtocol owner;

    public BleNotifyCallback(SplitWriteProtocol protocol) {
        this.owner = protocol;
    }

    @Override
    public void onNotifyOpened() {
        BleLogger.info("Open notify success on " + SplitWriteProtocol.getDevice(owner).getAddress());
        // When an indicate channel exists, the pending init listener is told and then cleared, so
        // it is called at most once here.
        if (SplitWriteProtocol.getIndicateChannel(owner) != null && SplitWriteProtocol.getConnectListener(owner) != null) {
            SplitWriteProtocol.getConnectListener(owner).onReady();
            SplitWriteProtocol.setConnectListener(owner, null);
        }
        SplitWriteProtocol.getMessageHandler(owner).onNotifyReady(SplitWriteProtocol.getDevice(owner).getAddress());
    }

    @Override
    public void onNotifyOpenFailed(BleException exception) {
        BleLogger.debug("Open notify fail: " + exception.getDescription());
        if (SplitWriteProtocol.getConnectListener(owner) != null) {
            SplitWriteProtocol.getConnectListener(owner).onInitFailed(exception);
        }
    }

    @Override
    public void onNotifyData(byte[] data) {
        BleLogger.debug("Receive notify data: " + HexUtils.bytesToHexString(data));
        // Empty notifications are dropped. Non-empty data is handled on the writer handler, not on
        // the GATT callback thread.
        if (data.length != 0) {
            SplitWriteProtocol.getWriterHandler(owner).post(new ByteDispatchRunnable(this, data));
        }
    }
}
