/*
 * Signals a failure reported with origin 4. It keeps the raw status and builds a message naming
 * the call and the status as eight uppercase hex digits; for example, 255 appears as 000000FF.
 */
package com.fennetix.teec;

public class TaException extends Exception {
    private String message;
    private int status;

    public TaException(String func, int tastatus) {
        super();
        message = "TEE operation (" + func + ") returns TA error: " + String.format("%08X", tastatus);
        this.status = tastatus;
    }
    
    @Override
    public String getMessage() {
	return message;
    }

    public int getStatus() {
        return status;
    }
}
