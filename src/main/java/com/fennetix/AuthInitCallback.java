package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.uauth.ChangeCallback;

/**
 * Ends the uauth initialize step of AuthManagerInitializer: true succeeds, anything else fails
 * with 2004001.
 */
public class AuthInitCallback implements ChangeCallback {
    public final CompletionCallback callback;

    public AuthInitCallback(AuthManagerInitializer owner, CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean result) {
        AppLogger.logInfo("KPP-AuthManager", "uAuthApi initialize result " + result);
        if (Boolean.TRUE.equals(result)) {
            callback.onSuccess();
        } else {
            callback.onFailure(new KPPException(2004001, "uauth initialize failed"));
        }
    }
}
