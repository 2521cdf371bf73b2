/*
 * Relays a string list or a KPPException from the service to an IGetNfcBindCommandCallback on the
 * client side.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.List;

public class RemoteListCallback implements AsyncResult.Callback<List<String>>, RemoteListApi.Listener {
    public final IGetNfcBindCommandCallback callback;

    public RemoteListCallback(KppServiceBinder binder, IGetNfcBindCommandCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<String> success) {
        try {
            // A RemoteException, such as one from a client process that has gone away, is logged
            // under the service tag and not passed back to the caller.
            callback.onSuccess(success);
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause(KPPService.TAG, "Callback fail", e);
        }
    }

    @Override
    public void onFailure(KPPException failure) {
        try {
            // Failures are relayed the same way, and any delivery error is logged.
            callback.onFailure(failure);
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause(KPPService.TAG, "Callback fail", e);
        }
    }
}
