/*
 * Status code plus message text. The constructor picks the default text from the code, and the
 * two-argument form lets a non-empty message replace it. isSuccess treats only code 0 as success.
 */
package com.fennetix.uauth.model;

import com.fennetix.Builders;
import com.fennetix.ByteUtils;


public class UAuthResult implements UAuthErrCode {
    public int errCode;
    public String errMsg;

    /**
     * Only 0, -65530, -65536 and 103 have fixed text. Every other code gets text that
     * Builders.prefixed builds from the code.
     */
    public UAuthResult(int errCode) {
        this.errCode = errCode;
        switch (this.errCode) {
            case 0:
                this.errMsg = "ok";
                break;
            case -65530:
                this.errMsg = "bad parameters";
                break;
            case -65536:
                this.errMsg = "Unknown error";
                break;
            case 103:
                this.errMsg = "authenticator is busy";
                break;
            default:
                this.errMsg = Builders.prefixed(errCode, "errmsg not specified: ");
        }
    }

    public UAuthResult(int errCode, String errMsg) {
        // Runs the one-argument constructor first, so new UAuthResult(-65530, "") keeps "bad
        // parameters", while a non-empty message wins.
        this(errCode);
        if (!ByteUtils.isNullOrEmpty(errMsg)) {
            this.errMsg = errMsg;
        }
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the message in quotes, for example UAuthResult{errCode=0, errMsg="ok"};
        // UAuthException uses this as its message.
        sb.append("UAuthResult{").append("errCode=").append(errCode).append(", errMsg=\"");
        sb.append(errMsg).append("\"}");
        return sb.toString();
    }
}
