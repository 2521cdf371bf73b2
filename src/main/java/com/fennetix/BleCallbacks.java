/*
 * Defines a BLE listener contract that reports received data, a BleException failure, or success.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public interface BleCallbacks {
    public interface BleListener {
        void onDataReceived(int i, int i2, byte[] bArr);

        void onFailure(BleException bleException);

        void onSuccess();
    }
}
