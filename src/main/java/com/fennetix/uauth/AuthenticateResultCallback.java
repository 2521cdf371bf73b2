/*
 * Unwraps an authentication outcome: the object is cast to AuthenticateResult, any running
 * authentication is cancelled through UAuthApi, and only then does the result reach the wrapped
 * callback.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AuthenticateResult;

public final class AuthenticateResultCallback implements IAuthenticatorCallback {
    public final IAuthenticatorCallback callback;

    public AuthenticateResultCallback(IAuthenticatorCallback iAuthenticatorCallback) {
        this.callback = iAuthenticatorCallback;
    }

    @Override
    public void onResult(Object obj) {
        AuthenticateResult authenticateResult = (AuthenticateResult) obj;
        UAuthApi.cancelRunningAuthentication();
        this.callback.onResult(authenticateResult);
    }
}
