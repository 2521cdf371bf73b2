package com.fennetix.kppsdkv2.digitalkey.icce;

/**
 * An ICCE request that cannot be answered: the message, and the ICCE status code sent back.
 */
public class IcceResponseException extends RuntimeException {
    public final int status;

    public IcceResponseException(String message, int status) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getErrorCode() {
        return status;
    }
}
