/*
 * Unwraps a binding outcome: the object is cast to BindingResult, and any other type throws
 * ClassCastException. The running authentication is cancelled before the wrapped callback gets the
 * result.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.BindingResult;

public final class BindingResultCallback implements IAuthenticatorCallback {
    public final IAuthenticatorCallback callback;

    public BindingResultCallback(IAuthenticatorCallback iAuthenticatorCallback) {
        this.callback = iAuthenticatorCallback;
    }

    @Override
    public void onResult(Object obj) {
        BindingResult bindingResult = (BindingResult) obj;
        UAuthApi.cancelRunningAuthentication();
        this.callback.onResult(bindingResult);
    }
}
