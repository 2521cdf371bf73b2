/*
 * Bridges a stub-style continue-operation callback to the app's ContinueOperationCallback. Each
 * outcome is logged, then forwarded to the app callback. Any exception the app callback throws is
 * caught and logged, so it does not reach the caller of onContinue or onFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ContinueOperationCallbackAdapter extends ContinueOperationCallback2.ContinueOperationCallbackStub {
    public final ContinueOperationCallback callback;

    public ContinueOperationCallbackAdapter(KPPManager manager,
                                            ContinueOperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onContinue() {
        AppLogger.logDebug(KPPManager.logTag, "Continue operate success");
        try {
            callback.onOperationSuccess();
        } catch (Exception error) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", error);
        }
    }

    @Override
    public void onFailure(KPPException exception) {
        // A null exception is logged as the text null instead of being dereferenced.
        AppLogger.logError(KPPManager.logTag, "Continue operate failure" + (exception == null ? null : exception.getCode()));
        try {
            callback.onOperationFailure(exception);
        } catch (Exception error) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", error);
        }
    }
}
