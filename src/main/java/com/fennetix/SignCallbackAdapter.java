/*
 * Forwards sign results and failures to the app's share request callback. Any exception thrown by
 * the app's code is caught and logged so it does not propagate from these methods. The manager
 * argument is not stored.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SignCallbackAdapter extends TransferCallback.Base {
    public final DkShareReqCallback callback;

    public SignCallbackAdapter(KPPManager manager, DkShareReqCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(String signature) {
        try {
            this.callback.onSignSuccess(signature);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException err) {
        try {
            this.callback.onSignFailure(err);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

}
