package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/**
 * Result of a heartbeat answer; a failure is only logged, the vehicle sends the next heartbeat.
 */
public class WriteCallbackHolder implements BleWriter.WriteCallback {
    public final SplitWriteProtocol protocol;

    public WriteCallbackHolder(SplitWriteProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(BleException exception) {
        BleLogger.warn("Answer heartbeat fail: " + exception.getDescription());
    }
}
