package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder twin of RootCACallback: the app hands back the root certificates the service asked for,
 * or the enrolment result of a device key certificate.
 */
public interface AuthResultListener extends IInterface {
    void onGetRootCASuccess(String[] rootCAs) throws RemoteException;

    void onGetRootCAFailure(int code, String message) throws RemoteException;

    void onEnrollSuccess(String result) throws RemoteException;

    void onEnrollFailure(int code, String message) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    abstract class Stub extends Binder implements AuthResultListener {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.RootCACallback");
        }

        public static AuthResultListener asInterface(IBinder binder) {
            return binder == null ? null : (AuthResultListener) binder.queryLocalInterface("com.fennetix.kppsdkv2.RootCACallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
