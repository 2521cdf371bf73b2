/*
 * Adapts the service-side update callback to the app's KPPUpdateDkListCallback, mapping
 * onUpdateSuccess and onUpdateFailure to onUpdateListSuccess and onUpdateListFailure. An Exception
 * thrown by the app's callback is logged under KPPManager's tag and not rethrown to the Stub's
 * caller.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class UpdateDkListCallbackWrapper extends UpdateDkListCallback.Stub {
    public final KPPUpdateDkListCallback callback;

    public UpdateDkListCallbackWrapper(KPPManager kppManager, KPPUpdateDkListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUpdateSuccess() {
        try {
            callback.onUpdateListSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onUpdateFailure(KPPException kppException) {
        try {
            callback.onUpdateListFailure(kppException);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
