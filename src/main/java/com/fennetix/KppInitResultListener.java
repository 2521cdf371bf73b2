package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Passes the service's init steps to the app's KPPSdkInitCallback: the root CA request, then
 * success or failure. Exceptions thrown by app code are only logged.
 */
public class KppInitResultListener extends KPPSdkInitCallback2.Stub {
    public final KppInitSuccessHandler owner;

    public KppInitResultListener(KppInitSuccessHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onReady(AuthResultListener listener) {
        try {
            owner.callback.onGetRootCA(new RootCACallbackProxy(null, listener));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onSuccess() {
        try {
            owner.callback.onKppSdkInitSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException e) {
        try {
            owner.callback.onKppSdkInitFailure(e);
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }
}
