/*
 * Stub that relays generic success and failure results to an app GenericCallback. A null callback
 * is skipped, and any exception thrown by app code is caught and logged under the KPPManager tag,
 * so it does not travel back to whoever called the stub.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class KppGenericCallbackWrapper extends GenericCallback2.GenericCallbackStub {
    public final GenericCallback callback;

    public KppGenericCallbackWrapper(KPPManager kPPManager, GenericCallback genericCallback) {
        this.callback = genericCallback;
    }

    @Override
    public void onSuccess() {
        try {
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        } catch (Exception e2) {
            // Only Exception is caught; an Error from app code still propagates.
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }

    @Override
    public void onFailure(KPPException kPPException) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(kPPException);
            }
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }
}
