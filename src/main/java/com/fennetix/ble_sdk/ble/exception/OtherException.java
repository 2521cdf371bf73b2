/*
 * Catch-all BLE failure with code 102 and a free-form description, optionally wrapping a cause.
 */
package com.fennetix.ble_sdk.ble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        this(description, null);
    }

    public OtherException(String description, Throwable cause) {
        super(ERROR_CODE_OTHER, description, cause);
    }
}
