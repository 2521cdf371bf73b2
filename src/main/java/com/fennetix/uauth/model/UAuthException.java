/*
 * Unchecked exception carrying a UAuthResult; getMessage rebuilds its text from that result on
 * every call.
 */
package com.fennetix.uauth.model;

import com.fennetix.ByteUtils;

public class UAuthException extends RuntimeException {
    public UAuthResult result;

    public UAuthException(int errCode) {
        this.result = new UAuthResult(errCode);
    }

    public UAuthException(UAuthResult ast) {
        // Keeps the given object, so later edits to it show up in getMessage.
        this.result = ast;
    }

    public UAuthException(int errCode, String errMsg) {
        this.result = new UAuthResult(errCode);
        if (!ByteUtils.isNullOrEmpty(errMsg)) {
            result.errMsg = errMsg;
        }
    }

    @Override
    public String getMessage() {
        // For new UAuthException(103) this gives UAuthResult{errCode=103, errMsg="authenticator is
        // busy"}.
        return result.toString();
    }

    public UAuthResult getResult() {
        return result;
    }
}
