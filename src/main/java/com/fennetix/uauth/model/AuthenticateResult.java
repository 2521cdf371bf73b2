/*
 * Wraps an authentication outcome: a UAuthResult with a code and message, plus the parameters on
 * success. The error constructors leave parameters null, so the accessors that reach through
 * parameters expect an instance made by the parameters constructor.
 */
package com.fennetix.uauth.model;

import com.fennetix.ByteUtils;
import com.fennetix.common.utils.JsonUtils;

public class AuthenticateResult {
    public UAuthResult result;
    public AuthenticateParameters parameters;

    public AuthenticateResult(int errCode) {
        this.result = new UAuthResult(errCode);

    }

    public AuthenticateResult(int errCode, String errMsg) {
        UAuthResult result = new UAuthResult(errCode);
        // A null or empty errMsg keeps the default text UAuthResult chose for the code; for
        // example, code 103 keeps "authenticator is busy".
        if (!ByteUtils.isNullOrEmpty(errMsg)) {
            result.errMsg = errMsg;
        }
        this.result = result;

    }

    public AuthenticateResult(AuthenticateParameters parameters) {
        this.result = new UAuthResult(0);
        this.parameters = parameters;
    }

    public AttestablePubKeyModel getAttestablePubKeyModel() {
        return parameters.getAttestablePubKeyModel();
    }

    public int getErrorCode() {
        return result.getErrCode();
    }

    public String getErrorMsg() {
        return result.getErrMsg();
    }


    public AuthenticateParameters getParameters() {
        return parameters;
    }

    public String getSerializedParameters() {
        AuthenticateParameters parameters = this.parameters;
        return JsonUtils.gson.toJson(parameters, parameters.getClass());
    }


}
