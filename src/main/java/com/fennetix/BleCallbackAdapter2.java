/*
 * Adapts a BLE listener to a write callback, passing success and failure straight through.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class BleCallbackAdapter2 implements BleCallbacks.BleListener {
    public final BleWriter.WriteCallback callback;

    public BleCallbackAdapter2(SplitWriteProtocol protocol, BleWriter.WriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDataReceived(int i, int i1, byte[] bytes) {
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onFailure(BleException e) {
        callback.onFailure(e);
    }
}
