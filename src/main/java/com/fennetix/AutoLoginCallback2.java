package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * Turns automatic login results into AsyncCallback calls: success yields null, and an error code
 * with its message becomes a logged KPPException failure.
 */
public class AutoLoginCallback2 extends LoginCallback2.LoginCallbackStub {
    public final AsyncCallback callback;

    public AutoLoginCallback2(BaseWakeupService baseWakeupService, AsyncCallback asyncCallback) {
        this.callback = asyncCallback;
    }

    @Override // com.fennetix.LoginCallback2
    public void onSuccess() {
        Logger2.logDebug(BaseWakeupService.TAG, "Auto login success");
        callback.onSuccess(null);
    }

    @Override // com.fennetix.LoginCallback2
    public void onError(int i, String str) {
        Logger2.logError(BaseWakeupService.TAG, "Auto login failed: " + str);
        // The code and message are wrapped so the AsyncCallback receives the same KPPException
        // type that other failure paths use.
        callback.onFailure(new KPPException(i, str));
    }
}
