/*
 * Unchecked base of the BLE failures; each subclass fixes one of the four codes, such as TIMER for
 * a timeout and GATT for a failed status.
 */
package com.fennetix.ble_sdk.ble.exception;

/**
 * Failure of a BLE operation: a code telling its kind and a description.
 */
public abstract class BleException extends RuntimeException {
    /**
     * Codes start at 100; callers compare getCode against these, so a failed GATT status gives
     * 101.
     */
    public static final int ERROR_CODE_TIMER = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;
    public static final int ERROR_CODE_BUSY = 103;

    public final int code;
    public final String description;

    public BleException(int code, String description, Throwable cause) {
        // The description doubles as the exception message, so getMessage returns the same text.
        super(description, cause);
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
