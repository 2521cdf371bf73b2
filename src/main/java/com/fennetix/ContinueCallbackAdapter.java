/*
 * Adapts the SDK's ContinueOperationCallback to the binder ContinueOperationCallback2. Success
 * becomes onContinue, and failure passes the same KPPException to onFailure.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

/**
 * Hands the result of a continued car operation to the binder callback. A RemoteException is only
 * logged.
 */
public class ContinueCallbackAdapter extends ContinueOperationCallback {
    public final ContinueOperationCallback2 callback;

    public ContinueCallbackAdapter(KppServiceBinder binder, ContinueOperationCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onOperationSuccess() {
        try {
            // Only RemoteException is caught, so any other exception thrown by the callback still
            // reaches whoever reported the result.
            callback.onContinue();
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause(KPPService.TAG, "Callback fail", e);
        }
    }

    @Override
    public void onOperationFailure(KPPException e) {
        try {
            callback.onFailure(e);
        } catch (RemoteException ex) {
            AppLogger.logErrorWithCause(KPPService.TAG, "Callback fail", ex);
        }
    }
}
