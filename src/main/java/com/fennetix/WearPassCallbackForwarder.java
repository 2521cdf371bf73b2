/*
 * Relays wear-pass results from the binder stub to an app WearPassCallback, doing nothing when the
 * callback is null. Exceptions raised by the app callback are logged with KPPManager's tag and
 * swallowed, so they never propagate out of onSuccess or onFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class WearPassCallbackForwarder extends WearPassCallback2.WearPassCallbackStub {
    public final WearPassCallback callback;

    public WearPassCallbackForwarder(KPPManager manager, WearPassCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException error) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(error);
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
