/*
 * Adapts a CompletionCallback to a BleOtaStatusCallback2 listener: a failure becomes onError with
 * a KPPException, and completion becomes onCancelled.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ExceptionForwardingCallback2 implements CompletionCallback {
    public final BleOtaStatusCallback2 listener;

    public ExceptionForwardingCallback2(BleConnectionManager bleConnectionManager, BleOtaStatusCallback2 bleOtaStatusCallback) {
        listener = bleOtaStatusCallback;
    }

    @Override
    public void onFailure(Exception e) {
        try {
            // A KPPException passes through unchanged; any other exception is wrapped with code
            // 255 and its message, keeping the original as the cause.
            if (e instanceof KPPException) {
                listener.onError((KPPException) e);
            } else {
                listener.onError(new KPPException(255, e.getMessage(), e));
            }
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(BleConnectionManager.TAG, "Callback fail", e2);
        }
    }

    @Override
    public void onSuccess() {
        // Only RemoteException is caught here, so other runtime exceptions from the listener
        // propagate to whoever reported success.
        try {
            listener.onCancelled();
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause(BleConnectionManager.TAG, "Callback fail", e);
        }
    }
}
