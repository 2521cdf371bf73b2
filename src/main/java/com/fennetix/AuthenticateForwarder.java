package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.AuthenticateCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Forwards the result of setAuthenticator to the app callback. Exceptions thrown by app code are
 * logged and never reach the binder caller.
 */
public class AuthenticateForwarder extends AuthenticateCallback2.AuthenticateCallbackStub {
    public final AuthenticateCallback callback;

    public AuthenticateForwarder(AuthenticateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {
            callback.onSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        try {
            callback.onFailure(new KPPException(code, message));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
