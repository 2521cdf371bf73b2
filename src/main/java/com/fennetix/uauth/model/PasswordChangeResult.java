/*
 * Wraps a password-change outcome as a UAuthResult; true maps to code 0 ("ok") and false to -65536
 * ("Unknown error").
 */
package com.fennetix.uauth.model;

import com.fennetix.ByteUtils;

public class PasswordChangeResult {
    public UAuthResult result;

    public PasswordChangeResult(Boolean resultSuccess) {
        // The Boolean is unboxed, so a null argument throws NullPointerException.
        this.result = resultSuccess ? new UAuthResult(0)
                : new UAuthResult(-65536);
    }

    public PasswordChangeResult(int errCode) {
        this.result = new UAuthResult(errCode);
    }

    public PasswordChangeResult(int errCode, String errMsg) {
        UAuthResult result = new UAuthResult(errCode);
        // An empty message keeps the code's default text.
        if (!ByteUtils.isNullOrEmpty(errMsg)) {
            result.errMsg = errMsg;
        }
        this.result = result;
    }


    public int getErrorCode() {
        return result.getErrCode();
    }

    public String getErrorMsg() {
        return result.getErrMsg();
    }
}
