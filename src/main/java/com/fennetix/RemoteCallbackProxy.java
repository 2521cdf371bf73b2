/*
 * Passes local GenericCallback results on to a GenericCallback2 binder callback. Calls are skipped
 * when no remote callback was supplied. A RemoteException is printed and dropped, so the local
 * caller never sees it, while other exceptions still propagate.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class RemoteCallbackProxy extends GenericCallback {
    public final GenericCallback2 remoteCallback;

    public RemoteCallbackProxy(DeleteDkStub deleteDkStub, GenericCallback2 genericCallback) {
        this.remoteCallback = genericCallback;
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback
    public void onSuccess() {
        try {
            if (this.remoteCallback != null) {
                this.remoteCallback.onSuccess();
            }
        } catch (RemoteException e) {
            // Only RemoteException is caught; a failure in the remote call is printed and then
            // ignored.
            e.printStackTrace();
        }
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback
    public void onFailure(KPPException kPPException) {
        try {
            if (this.remoteCallback != null) {
                this.remoteCallback.onFailure(kPPException);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
