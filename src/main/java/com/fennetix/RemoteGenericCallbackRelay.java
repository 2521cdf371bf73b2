/*
 * Adapts a local GenericCallback to a remote GenericCallback2, forwarding success and failure and
 * skipping the call when no remote was given.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class RemoteGenericCallbackRelay extends GenericCallback {
    public final GenericCallback2 remoteCallback;

    public RemoteGenericCallbackRelay(IccoaWalletPassRelay host, GenericCallback2 genericCallback2) {
        this.remoteCallback = genericCallback2;
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback
    public void onSuccess() {
        try {
            // A RemoteException from the remote side is printed and dropped, so the local caller
            // carries on as if delivery worked.
            if (this.remoteCallback != null) {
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
