package com.fennetix.ble_sdk.ble.exception;

/**
 * A GATT callback reported a status other than GATT_SUCCESS.
 */
public class GattException extends BleException {
    public final int gattStatus;

    public GattException(int gattStatus) {
        super(ERROR_CODE_GATT, "Gatt Exception Occurred! status " + gattStatus, null);
        this.gattStatus = gattStatus;
    }
}
