package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.PasswordChangeResult;

/**
 * Forwards a password change result to AuthCallback; there are no parameters to serialize.
 */
public class ChangePasswordResultCallback implements IAuthenticatorCallback<PasswordChangeResult> {
    public final AuthCallback callback;

    public ChangePasswordResultCallback(LocalUAuthApiImpl impl, AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(PasswordChangeResult result) {
        callback.onResult(result.getErrorCode(), null, result.getErrorMsg());
    }
}
