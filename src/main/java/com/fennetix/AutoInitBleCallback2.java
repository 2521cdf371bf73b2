/*
 * Reports the end of an automatic BLE init to the listener on the owning request's manager. A
 * failure is logged and forwarded; a success hands the listener the request's session, not the
 * value BLE init produced. With no listener set, nothing is reported.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class AutoInitBleCallback2 implements AsyncCallback {
    public final AutoLoginCallback4 owner;

    public AutoInitBleCallback2(AutoLoginCallback4 owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception failure) {
        AppLogger.logError(KPPManager.logTag, "Auto init ble failed: " + failure);
        AsyncCallback callback = this.owner.request.manager.listener;
        if (callback != null) {
            callback.onFailure(failure);
        }
    }

    @Override
    public void onSuccess(Object unused) {
        AutoInitCallback2 request = this.owner.request;
        AsyncCallback callback = request.manager.listener;
        if (callback != null) {
            callback.onSuccess(request.session);
        }
    }
}
