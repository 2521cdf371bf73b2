/*
 * Result of a binding call: a UAuthResult with a code and message, plus the BindingParameters when
 * it is built from them, which also sets code 0. The error constructors leave parameters null, so
 * getParameters then returns null and getSerializedParameters needs the parameters constructor.
 */
package com.fennetix.uauth.model;

import com.fennetix.ByteUtils;
import com.fennetix.common.utils.JsonUtils;

public class BindingResult {
    public BindingParameters parameters;
    public UAuthResult result;

    public BindingResult(int errCode) {
        this.result = new UAuthResult(errCode);
    }

    public BindingResult(BindingParameters parameters) {
        this.result = new UAuthResult(0);
        this.parameters = parameters;
    }

    public BindingResult(int errCode, String errMsg) {
        UAuthResult result = new UAuthResult(errCode);
        // An empty or null errMsg keeps UAuthResult's default text for the code.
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

    public BindingParameters getParameters() {
        return parameters;
    }

    public String getSerializedParameters() {
        BindingParameters parameters = this.parameters;
        return JsonUtils.gson.toJson(parameters, parameters.getClass());
    }
}
