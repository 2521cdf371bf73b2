/*
 * Maps the result of a BLE write onto ContinueOperationCallback: success passes through, data
 * events are ignored, and a failure becomes a KPPException.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class WriteCallbackAdapter implements BleCallbacks.BleListener {
    public final ContinueOperationCallback callback;

    public WriteCallbackAdapter(CarOpManager carOpManager, ContinueOperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(BleException bleException) {
        // The BLE error code is kept, but its message is replaced by the fixed text "write fail".
        this.callback.onOperationFailure(new KPPException(bleException.getCode(), "write fail"));
    }

    @Override
    public void onSuccess() {
        this.callback.onOperationSuccess();
    }

    @Override
    public void onDataReceived(int type, int id, byte[] data) {
        // nothing to do
    }
}
