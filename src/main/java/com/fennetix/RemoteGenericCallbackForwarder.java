/*
 * Adapts a local GenericCallback to a remote GenericCallback2: each result is forwarded to the
 * remote callback, a null remote skips the call, and a RemoteException, such as from a dead remote
 * process, is only printed, so the local caller never sees it.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class RemoteGenericCallbackForwarder extends GenericCallback {
    public final GenericCallback2 remoteCallback;

    public RemoteGenericCallbackForwarder(IccoaWalletPassRelay host, GenericCallback2 genericCallback2) {
        this.remoteCallback = genericCallback2;
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback
    public void onSuccess() {
        try {
            if (this.remoteCallback != null) {
                // The call returns nothing, and a failed delivery is not retried.
                this.remoteCallback.onSuccess();
            }
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback
    public void onFailure(KPPException kPPException) {
        try {
            if (this.remoteCallback != null) {
                this.remoteCallback.onFailure(kPPException);
            }
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
    }
}
