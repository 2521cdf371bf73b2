package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.TrustedCertListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Forwards the result of setting or updating the trusted certificate list to the app callback.
 * Exceptions thrown by app code are only logged.
 */
public class TrustedCertListForwarder extends TrustedCertListCallback2.TrustedCertListCallbackStub {
    public final TrustedCertListCallback callback;

    public TrustedCertListForwarder(KPPManager manager, TrustedCertListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {
            callback.onSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException error) {
        try {
            callback.onFailure(error);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
