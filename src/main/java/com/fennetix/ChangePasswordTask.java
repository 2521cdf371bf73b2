package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ChangePassWordCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.uauth.AuthCallback;
import com.fennetix.uauth.LocalUAuthApiImpl;

/**
 * Reports a password change to the app: code 0 is success, any other code a failure with the
 * uauth message. Exceptions thrown by app code are only logged.
 */
public class ChangePasswordTask implements AuthCallback {
    public final ChangePassWordCallback callback;

    public ChangePasswordTask(LocalUAuthApiImpl helper, ChangePassWordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String serializedParameters, String errorMessage) {
        try {
            if (errorCode == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(new KPPException(errorCode, errorMessage));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
