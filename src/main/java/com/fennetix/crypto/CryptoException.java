/*
 * An unchecked exception that wraps a numeric native result code in an ErrorCode.
 */
package com.fennetix.crypto;

import com.fennetix.ErrorCode;

public class CryptoException extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public final ErrorCode errorCode;

    public CryptoException() {
        super();
        // Without a code, the exception records 0.
        errorCode = new ErrorCode(0);
    }

    public CryptoException(int errorCode) {
        super();
        this.errorCode = new ErrorCode(errorCode);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Gets detailed error message
     *
     * @return String detailed error message
     */
    @Override
    public String getMessage() {
        // The text embeds ErrorCode.toString, so its format depends on that class.
        return "Crypto exception(code=" + errorCode.toString() + ")";
    }

}
