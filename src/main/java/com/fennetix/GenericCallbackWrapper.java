/*
 * Relays binder success and failure calls to an app-supplied GenericCallback and does nothing when
 * it is null. Any Exception the app callback throws is logged under the KPPManager tag rather than
 * escaping. It behaves the same as GenericCallbackAdapter, and the KPPManager parameter is not
 * stored.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackWrapper extends GenericCallback2.GenericCallbackStub {
    public final GenericCallback callback;

    public GenericCallbackWrapper(final KPPManager kppManager, final GenericCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(final KPPException e) {
        try {
            if (callback != null) {
                callback.onFailure(e);
            }
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }
}
