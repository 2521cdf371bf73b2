/*
 * Checked exception that carries an int error code. toString appends the code as eight lowercase
 * hex digits, so code 26 prints as 0000001a.
 */
package com.fennetix.dkfjava.utils;

public class KppException extends Exception {
    public int error_code;

    public int getCode() {
        return error_code;
    }

    public KppException(String message, int error_code) {
        super(message);
        this.error_code = error_code;
    }

    @Override
    public String toString() {
        return super.toString() + " Error code: " + String.format("%08x", error_code);
    }

    /**
     * Leaves the message null and error_code at 0.
     */
    public KppException() {
    }
}
