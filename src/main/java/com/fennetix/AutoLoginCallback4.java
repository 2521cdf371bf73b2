/*
 * Handles the result of the auto login step. On failure it logs the error and passes it to the
 * manager's listener if one is set. On success it starts BLE initialisation with the request's
 * manager and session, and hands itself to the next callback.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class AutoLoginCallback4 implements AsyncCallback {
    public final AutoInitCallback2 request;

    public AutoLoginCallback4(AutoInitCallback2 cb) {
        this.request = cb;
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logError(KPPManager.logTag, "Auto login failed: " + e);
        AsyncCallback cb = this.request.manager.listener;
        if (cb != null) {
            cb.onFailure(e);
        }
    }

    @Override
    public void onSuccess(Object result) {
        AutoInitCallback2 request = this.request;
        KPPManager.initBle(request.manager.manager, request.session, new AutoInitBleCallback2(this));
    }
}
