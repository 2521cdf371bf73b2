/*
 * Abstract ClientBase subtype whose subclasses receive BLE failures through onError.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public abstract class BleErrorCallback extends ClientBase {
    public abstract void onError(BleException error);
}
