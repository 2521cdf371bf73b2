/*
 * Each data callback from SplitWriteProtocol goes to the subclass's processPayload, and its int
 * result is returned unchanged as onDataReceived's result.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/** A session whose pairing code comes from processPayload. */
public abstract class BleOperation extends SplitWriteProtocol {
    public BleOperation(BleDevice device, GattExecutor notifyChannel, BleWriter writer, GattOperation2 indicateChannel, int mode) {
        super(device, notifyChannel, writer, indicateChannel, mode);
    }

    public abstract int processPayload(int code, byte[] payload);

    @Override
    public int onDataReceived(int command, byte[] data) {
        return processPayload(command, data);
    }
}
