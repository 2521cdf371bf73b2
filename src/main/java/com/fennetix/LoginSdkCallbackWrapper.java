/*
 * Turns login results from the LoginCallback2 stub into calls on the app's LoginSdkCallback,
 * logging each outcome first. A failure arrives as a code and message and is wrapped into a
 * KPPException. Exceptions thrown by the app's handler are caught and logged.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class LoginSdkCallbackWrapper extends LoginCallback2.LoginCallbackStub {
    public final LoginSdkCallback callback;

    public LoginSdkCallbackWrapper(KPPManager kPPManager, LoginSdkCallback loginSdkCallback) {
        this.callback = loginSdkCallback;
    }

    @Override // com.fennetix.LoginCallback2
    public void onSuccess() {
        Logger2.logInfo(KPPManager.logTag, "on login sdk success");
        try {
            // There is no null check here. A null callback raises a NullPointerException, which
            // the catch below logs.
            this.callback.onSuccess();
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.LoginCallback2
    public void onError(int i, String str) {
        // Two separate KPPException instances are built from the same code and message: one for
        // the log and one for the callback.
        Logger2.logErrorWithCause(KPPManager.logTag, "on login sdk fail", new KPPException(i, str));
        try {
            this.callback.onFailure(new KPPException(i, str));
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
