package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/** Hears that a GATT operation could not be started. */
public interface GattOperationHandler {
    void onFailure(BleException exception);
}
