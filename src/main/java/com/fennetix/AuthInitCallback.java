package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.uauth.ChangeCallback;
import com.fennetix.uauth.UAuthApi;

/**
 * Ends the uauth initialize step of AuthManagerInitializer. False only says that fingerprint is
 * unavailable: UAuthApi is initialized all the same, with password and seamless, and the step
 * succeeds. It fails with 2004001 only when uauth did not initialize.
 */
public class AuthInitCallback implements ChangeCallback {
    public final CompletionCallback callback;

    public AuthInitCallback(AuthManagerInitializer owner, CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean result) {
        AppLogger.logInfo("KPP-AuthManager", "uAuthApi initialize result " + result);
        if (Boolean.TRUE.equals(result) || UAuthApi.isInitialized()) {
            callback.onSuccess();
        } else {
            callback.onFailure(new KPPException(2004001, "uauth initialize failed"));
        }
    }
}
