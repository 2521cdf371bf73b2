/*
 * Base failure for TEE calls. It stores the return origin and a message built from
 * getClass().getSimpleName(), so each subclass names itself, e.g. "returns TEEC_ERROR_BUSY".
 */
package com.fennetix.teec;

public class TeeException extends Exception {
    private String message;
    private int origin;

    public TeeException(String func, int ret_origin) {
	super();
	message = "TEE operation (" + func + ") returns " + this.getClass().getSimpleName();
	this.origin = ret_origin;
    }

    @Override
    public String getMessage() {
	return message;
    }

    public int getOrigin() {
	return origin;
    }
}
