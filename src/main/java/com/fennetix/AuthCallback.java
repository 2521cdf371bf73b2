package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Binder twin of DkRevokeReqCallback: the service hands back the signed revoke request or the
 * failure.
 */
public interface AuthCallback extends IInterface {
    void onSuccess(String request) throws RemoteException;

    void onFailure(KPPException e) throws RemoteException;

    abstract class Stub extends Binder implements AuthCallback {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.DkRevokeReqCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
