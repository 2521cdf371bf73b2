/*
 * Forwards onFailure and onSuccess to the wrapped GenericCallback, and does nothing when it is
 * null. Any exception the callback throws is logged under KPPManager.logTag and never reaches the
 * caller, so an app callback error cannot break the calling flow.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackWrapper2 extends GenericCallback2.GenericCallbackStub {

    public final GenericCallback callback;

    public GenericCallbackWrapper2(KPPManager manager, GenericCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(KPPException exception) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(exception);
            }
        } catch (Exception exception2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception2);
        }
    }

    @Override
    public void onSuccess() {
        try {
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
