/*
 * Wraps a BleCallbacks2 Binder callback so that each BLE init result is logged under the
 * KPPService tag and then passed on unchanged to the wrapped delegate.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

public class BleInitCallbackWrapper extends BleCallbacks2.Stub {
    public final BleCallbacks2 delegate;

    /**
     * Only the delegate is kept; the outer binder argument is not stored.
     */
    public BleInitCallbackWrapper(KppServiceBinder outer, BleCallbacks2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) throws RemoteException {
        // The KPPException is built only to carry the code and message into the log.
        AppLogger.logErrorWithCause(KPPService.TAG, "Init ble fail", new KPPException(errorCode, errorMsg));
        this.delegate.onFailure(errorCode, errorMsg);
    }

    @Override
    public void onSuccess() throws RemoteException {
        AppLogger.logInfo(KPPService.TAG, "Init ble success");
        this.delegate.onSuccess();
    }
}
