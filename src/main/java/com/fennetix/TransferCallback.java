package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Binder twin of DkShareReqCallback: the service hands back the signed share request or the
 * failure. KPPService runs in the app's own process, so the stub needs no proxy.
 */
public interface TransferCallback extends IInterface {
    void onSuccess(String request) throws RemoteException;

    void onFailure(KPPException e) throws RemoteException;

    abstract class Base extends Binder implements TransferCallback {
        public Base() {
            attachInterface(this, "com.fennetix.kppsdkv2.DkShareReqCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
