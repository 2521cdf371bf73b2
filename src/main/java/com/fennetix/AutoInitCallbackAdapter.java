/*
 * Adapts BLE initialization listener events to an AsyncCallback. A failure's code and message
 * become a KPPException passed to onFailure, and success calls onSuccess with null.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.BaseWakeupService;

public class AutoInitCallbackAdapter extends BleInitListener {

    public final AsyncCallback callback;

    /**
     * The service argument is not stored; only the callback is kept and used by the two listener
     * methods.
     */
    public AutoInitCallbackAdapter(BaseWakeupService service, AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitFailure(int code, String message) {
        Logger2.logError(BaseWakeupService.TAG, "Auto init ble failed" + message);
        KPPException exception = new KPPException(code, message);
        callback.onFailure(exception);

    }

    @Override
    public void onInitSuccess() {
        Logger2.logDebug(BaseWakeupService.TAG, "Auto init ble success");
        callback.onSuccess(null);
    }
}
