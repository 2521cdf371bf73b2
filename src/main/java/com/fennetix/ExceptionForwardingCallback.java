/*
 * Adapts a CompletionCallback to a GenericCallback2. Success passes straight through, every
 * failure is delivered as a KPPException, and any RemoteException thrown by the callback is logged
 * rather than propagated.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

public class ExceptionForwardingCallback implements CompletionCallback {

    public final GenericCallback2 callback;

    /**
     * The kppService argument is not kept; only the callback is stored.
     */
    public ExceptionForwardingCallback(KppServiceBinder kppService, GenericCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        try {
            if (e instanceof KPPException) {
                callback.onFailure((KPPException) e);
            } else {
                // Exceptions that are not KPPException are wrapped with code 255, keeping their
                // message and the original as the cause.
                callback.onFailure(new KPPException(255, e.getMessage(), e));
            }
        } catch (RemoteException ex) {
            Logger2.logErrorWithCause(KPPService.TAG, "Callback fail", ex);
        }
    }

    @Override
    public void onSuccess() {
        try {
            callback.onSuccess();
        } catch (RemoteException e) {
            Logger2.logErrorWithCause(KPPService.TAG, "Callback fail", e);
        }
    }
}
