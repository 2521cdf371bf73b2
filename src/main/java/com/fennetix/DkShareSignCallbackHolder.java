/*
 * Forwards a transfer outcome to the app's DkShareReqCallback, giving the act string to
 * onSignSuccess or the KPPException to onSignFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class DkShareSignCallbackHolder extends TransferCallback.Base {
    public final DkShareReqCallback callback;

    public DkShareSignCallbackHolder(KPPManager kPPManager, DkShareReqCallback dkShareReqCallback) {
        this.callback = dkShareReqCallback;
    }

    @Override
    public void onSuccess(String act) {
        // App code runs inside a try so any exception it throws is logged with its cause and goes
        // no further than this method.
        try {
            this.callback.onSignSuccess(act);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException e) {
        try {
            this.callback.onSignFailure(e);
        } catch (Exception exception) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
        }
    }
}
