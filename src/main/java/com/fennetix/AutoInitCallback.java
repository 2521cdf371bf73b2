/*
 * Relays the outcome of a background SDK initialization. On success it reports to the
 * AsyncCallback, passes the KppManager's version code to the service's BLE state handler, and then
 * broadcasts the RECOVER_SDK action. On failure it logs the KPPException and forwards it to the
 * AsyncCallback. An onReady request is always refused, because this path has no root CA to offer.
 */
package com.fennetix;

import android.content.Intent;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.BaseWakeupService;

public class AutoInitCallback extends KPPSdkInitCallback2.Stub {
    public final AsyncCallback callback;
    public final KppManager loginInfo;
    public final BaseWakeupService service;

    public AutoInitCallback(BaseWakeupService baseWakeupService, AsyncCallback asyncCallback, KppManager kppManager) {
        this.callback = asyncCallback;
        this.service = baseWakeupService;
        this.loginInfo = kppManager;
    }

    @Override // com.fennetix.KPPSdkInitCallback2
    public void onSuccess() {
        Logger2.logDebug(BaseWakeupService.TAG, "Auto init sdk success");
        this.callback.onSuccess(null);
        // The steps run in order: the AsyncCallback is told first, then the service state is
        // refreshed, and only then does the broadcast go out.
        this.service.onBleStateChanged(this.loginInfo.getVersionCode());
        Logger2.logInfo(BaseWakeupService.TAG, "sendBroadcast action: com.fennetix.kppsdk.action.RECOVER_SDK");
        Intent intent = new Intent();
        intent.setAction("com.fennetix.kppsdk.action.RECOVER_SDK");
        this.service.sendBroadcast(intent);
    }

    @Override // com.fennetix.KPPSdkInitCallback2
    public void onFailure(KPPException kPPException) {
        Logger2.logErrorWithCause(BaseWakeupService.TAG, "Auto init sdk failed", kPPException);
        this.callback.onFailure(kPPException);
    }

    @Override // com.fennetix.KPPSdkInitCallback2
    public void onReady(AuthResultListener authResultListener) throws RemoteException {
        // Error code -1 goes back to the listener instead of continuing. A RemoteException from
        // onError propagates to the binder caller.
        authResultListener.onError(-1, "Init from background, can't get root CA");
    }
}
