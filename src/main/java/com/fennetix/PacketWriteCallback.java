package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/**
 * Result of writing one v9 frame; a failure is only logged, the message's RESPONSE never comes.
 */
public class PacketWriteCallback implements BleWriter.WriteCallback {
    public PacketWriteCallback(BleMessageHandler handler) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(BleException exception) {
        BleLogger.warn("Write frame fail: " + exception.getDescription());
    }
}
