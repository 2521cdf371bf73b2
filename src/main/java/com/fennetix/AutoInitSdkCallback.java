package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Reports an init the manager starts by itself after the service came back. No app callback is
 * waiting then, so the root CA request fails with -1.
 */
public class AutoInitSdkCallback extends KPPSdkInitCallback2.Stub {
    public final AsyncCallback callback;

    public AutoInitSdkCallback(KPPManager manager, AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReady(AuthResultListener listener) throws android.os.RemoteException {
        listener.onError(-1, "Init from background, can't get root CA");
    }

    @Override
    public void onSuccess() {
        AppLogger.logDebug(KPPManager.logTag, "Auto init sdk success");
        callback.onSuccess(null);
    }

    @Override
    public void onFailure(KPPException e) {
        AppLogger.logErrorWithCause(KPPManager.logTag, "Auto init sdk failed", e);
        callback.onFailure(e);
    }
}
