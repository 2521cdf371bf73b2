/*
 * Binder-side adapter that passes an auth result to an app's DkRevokeReqCallback. A failure goes
 * to onSignFailure and a success string to onSignSuccess.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkRevokeReqCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class DkRevokeCallbackAdapter extends AuthCallback.Stub {
    public final DkRevokeReqCallback callback;

    public DkRevokeCallbackAdapter(KPPManager manager, DkRevokeReqCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(KPPException failure) {
        // An exception thrown by app code is logged here instead of escaping back through the
        // binder call; the same holds for success.
        try {
            callback.onSignFailure(failure);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }

    }

    @Override
    public void onSuccess(String success) {
        try {
            callback.onSignSuccess(success);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }

    }
}
