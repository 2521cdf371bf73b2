/*
 * An operation timed out: code 100 with a fixed message.
 */
package com.fennetix.ble_sdk.ble.exception;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(ERROR_CODE_TIMER, "Timeout Exception Occurred!", null);
    }
}
