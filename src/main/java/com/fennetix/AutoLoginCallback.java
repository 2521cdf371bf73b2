/*
 * Handles the auto-login outcome: a failure is logged and passed to the login step's callback,
 * while a success starts BLE init for the same service and identity, and AutoInitBleCallback
 * reports that result.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

// Initialize BLE after successful auto login
public class AutoLoginCallback implements AsyncCallback {
    public final AutoLoginTask owner;

    public AutoLoginCallback(AutoLoginTask context) {
        this.owner = context;
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logError(BaseWakeupService.TAG, "Auto login failed: " + e);
        AsyncCallback callback = this.owner.loginStep.callback;
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The login result o is not used; the caller's callback fires only after BLE init ends.
        BaseWakeupService.initBleFor(this.owner.loginStep.service, this.owner.identity, new AutoInitBleCallback(this));
    }
}
