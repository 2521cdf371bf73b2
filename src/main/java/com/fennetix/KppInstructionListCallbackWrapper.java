/*
 * Stub that forwards instruction-list success and failure to an app
 * RequestInstructionListCallback, catching and logging any exception the app code throws.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class KppInstructionListCallbackWrapper extends RequestInstructionListCallback2.Stub {
    public final RequestInstructionListCallback callback;

    public KppInstructionListCallbackWrapper(KPPManager kPPManager, RequestInstructionListCallback requestInstructionListCallback) {
        this.callback = requestInstructionListCallback;
    }

    @Override
    public void onSuccess() {
        try {
            // There is no null check, so a null callback throws NullPointerException, which the
            // catch logs and the result is not delivered.
            this.callback.onSuccess();
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }

    @Override
    public void onFailure(KPPException kPPException) {
        try {
            this.callback.onFailure(kPPException);
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }
}
