/*
 * Adapts a transfer result to the app's DkShareReqCallback: success passes the act string to
 * onSignSuccess, failure passes the KPPException to onSignFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class DkShareSignCallback extends TransferCallback.Base {
    public final DkShareReqCallback callback;

    public DkShareSignCallback(KPPManager kPPManager, DkShareReqCallback dkShareReqCallback) {
        this.callback = dkShareReqCallback;
    }

    @Override
    public void onSuccess(String act) {
        // Exceptions thrown by app code are logged and swallowed so they do not propagate back
        // into whoever invoked this callback.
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
