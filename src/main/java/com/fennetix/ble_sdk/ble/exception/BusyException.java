package com.fennetix.ble_sdk.ble.exception;

/**
 * Another operation is still in flight.
 */
public class BusyException extends BleException {
    public BusyException() {
        super(ERROR_CODE_BUSY, "Busy", null);
    }
}
