/*
 * Adapts a BindingResult into the three-argument AuthCallback in the same way as the
 * authentication adapter. The serialized parameters travel only with error code 0, and the error
 * message is forwarded in every case.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.BindingResult;

/**
 * This class forwards binding result to AuthCallback
 */
public class BindingResultCallback2 implements IAuthenticatorCallback<BindingResult> {
    public final AuthCallback callback;

    public BindingResultCallback2(LocalUAuthApiImpl impl, AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(BindingResult result) {
        int errorCode;
        String serializedParameters;
        // Any nonzero code, such as -65526, drops the parameters to null.
        if (result.getErrorCode() == 0) {
            errorCode = result.getErrorCode();
            serializedParameters = result.getSerializedParameters();
        } else {
            errorCode = result.getErrorCode();
            serializedParameters = null;
        }
        callback.onResult(errorCode, serializedParameters, result.getErrorMsg());
    }
}
