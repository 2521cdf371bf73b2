/*
 * Adapts an authenticator's AuthenticateResult into the three-argument AuthCallback. The
 * serialized parameters are passed only when the error code is 0 and are null otherwise, while the
 * error message is always forwarded.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateResult;

/**
 * This class forwards authentication result to AuthCallback
 */
public class AuthenticateResultCallback2 implements IAuthenticatorCallback<AuthenticateResult> {
    public final AuthCallback callback;

    public AuthenticateResultCallback2(LocalUAuthApiImpl impl, AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(AuthenticateResult result) {
        int errorCode;
        String serializedParameters;
        // Error code 0 is success; for example, code 103 becomes onResult(103, null, msg).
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
