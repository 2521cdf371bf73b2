/*
 * Binder stub that relays onSuccess and onFailure to an app-supplied GenericCallback and skips a
 * null callback. Any exception the app's callback throws is caught and logged under KPPManager's
 * tag, so it does not escape the binder call.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class SafeGenericCallback extends GenericCallback2.GenericCallbackStub {

    public final GenericCallback callback;

    public SafeGenericCallback(KPPManager manager, GenericCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {

            if (null != callback) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException e) {
        try {
            if (null != callback) {
                this.callback.onFailure(e);
            }
        } catch (Exception exception) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
        }
    }
}
