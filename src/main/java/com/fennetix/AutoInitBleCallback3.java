/*
 * Binder callback for automatic BLE initialisation that relays the outcome to an AsyncCallback. On
 * success it queries the BLE manager's availability and reports success with a null result. On
 * failure it wraps the code and message in a KPPException.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class AutoInitBleCallback3 extends BleCallbacks2.Stub {
    public final IKPPManager bleManager;
    public final AsyncCallback callback;

    public AutoInitBleCallback3(KPPManager kppManager, IKPPManager bleManager, AsyncCallback callback) {
        this.bleManager = bleManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess() throws RemoteException {
        AppLogger.logDebug(KPPManager.logTag, "Auto init ble success");
        // The returned value is discarded; only the call itself is made.
        this.bleManager.isAvailable();
        this.callback.onSuccess(null);
    }

    @Override
    public void onFailure(int i, String str) {
        AppLogger.logError(KPPManager.logTag, "Auto init ble failed" + str);
        this.callback.onFailure(new KPPException(i, str));
    }
}
