/*
 * Adapts the binder-side GenericCallback2 stub to an app GenericCallback. Each result is forwarded
 * only when a callback was supplied. Any Exception thrown by the app's handler is caught and
 * logged under KPPManager.logTag, so it does not propagate back into the binder call.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackWrapper3 extends GenericCallback2.GenericCallbackStub {
    public final GenericCallback callback;

    public GenericCallbackWrapper3(KPPManager kPPManager, GenericCallback genericCallback) {
        this.callback = genericCallback;
    }

    @Override // com.fennetix.GenericCallback2
    public void onSuccess() {
        try {
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.GenericCallback2
    public void onFailure(KPPException kPPException) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(kPPException);
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
