/*
 * Receives the outcome of a continued operation through the ContinueOperationCallback2 stub, logs
 * it, and passes it on to the app's ContinueOperationCallback.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ContinueOperationListener extends ContinueOperationCallback2.ContinueOperationCallbackStub {
    public final ContinueOperationCallback callback;

    public ContinueOperationListener(KPPManager kppManager, ContinueOperationCallback list) {
        this.callback = list;
    }

    @Override
    public void onContinue() {
        AppLogger.logDebug(KPPManager.logTag, "Continue plain operate success");

        try {
            // Anything the app callback throws is logged and swallowed, including the
            // NullPointerException from a null callback, so it never reaches the caller of
            // onContinue.
            ContinueOperationCallback operationCallback = this.callback;
            operationCallback.onOperationSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }

    }

    @Override
    public void onFailure(KPPException ex) {
        // The code is appended with no separator; a null exception logs the text null.
        AppLogger.logError(KPPManager.logTag, new StringBuilder().append("Continue plain operate failure").append(ex == null ? null : ex.getCode()).toString());

        try {
            ContinueOperationCallback operationCallback = this.callback;
            // A null ex is still passed on to the app callback.
            operationCallback.onOperationFailure(ex);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }

    }
}
