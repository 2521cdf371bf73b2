/*
 * Passes BLE initialisation results from a BleCallbacks2 stub on to the app's KPPBleInitCallback.
 * Any exception the app callback throws is caught and logged under the KPPManager tag, so it never
 * reaches whoever called the stub.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPBleInitCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class BleInitCallbackAdapter extends BleCallbacks2.Stub {
    public final KPPBleInitCallback callback;

    public BleInitCallbackAdapter(KPPManager manager, KPPBleInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int reason, String info) {
        try {
            // The failure reason code and info text are wrapped together in one KPPException
            // before the app sees them.
            callback.BleInitFailure(new KPPException(reason, info));
        } catch (Exception e) {
            AppLogger.logErrorException(KPPManager.logTag, "App exception occurred", e);
        }

    }

    @Override
    public void onSuccess() {
        try {
            callback.BleInitSuccess();
        } catch (Exception e) {
            AppLogger.logErrorException(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
