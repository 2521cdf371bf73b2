/*
 * Abstract callback for a BLE operation that reports progress as an int and ends with a
 * BleException on error.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public abstract class BleProgressCallback extends ClientBase {

    public abstract void onProgress(int progress);

    /**
     * 失败的回调
     *
     * @param exception (code, message)
     */
    public abstract void onError(BleException exception);
}
