/*
 * Last step of automatic login: passes the BLE init outcome to the callback on the login step,
 * which it reaches through its AutoLoginCallback and that callback's AutoLoginTask.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

// Reports the result of the automatic BLE init to the login caller's callback
public class AutoInitBleCallback implements AsyncCallback {
    public final AutoLoginCallback owner;

    public AutoInitBleCallback(AutoLoginCallback loginCallback) {
        this.owner = loginCallback;
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logError(BaseWakeupService.TAG, "Auto init ble failed: " + e);
        // With no callback registered, a failure is only logged.
        AsyncCallback callback = this.owner.owner.loginStep.callback;
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onSuccess(Object o) {
        AsyncCallback callback = this.owner.owner.loginStep.callback;
        if (callback != null) {
            // Success reports the task's identity; the init result o is not passed on.
            callback.onSuccess(this.owner.owner.identity);
        }
    }
}
