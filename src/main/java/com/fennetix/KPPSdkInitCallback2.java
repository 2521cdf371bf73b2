/*
 * Binder contract that carries an SDK init result between processes. onReady hands over an
 * AuthResultListener, and onSuccess or onFailure reports the outcome. Stub is the receiving side
 * and turns transactions 1, 2 and 3 into those calls; Proxy2 is the sending side and writes the
 * same codes and arguments. asInterface gives a direct local object or a Proxy2 for a remote
 * binder.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Binder interface for SDK init callbacks; both sides must use the descriptor
 * "com.fennetix.kppsdkv2.KPPSdkInitCallback".
 */
public interface KPPSdkInitCallback2 extends IInterface {
    /**
     * On the stub side the listener arrives as a binder, which AuthResultListener.Stub.asInterface
     * wraps.
     */
    void onReady(AuthResultListener authResultListener) throws RemoteException;

    void onSuccess() throws RemoteException;

    void onFailure(KPPException kppException) throws RemoteException;

    /** The names KPPService reports the end of an init by. */
    default void onInitSuccess() throws RemoteException {
        onSuccess();
    }

    /**
     * These defaults let callers use the init-named calls while implementers only write onSuccess
     * and onFailure.
     */
    default void onInitFailure(KPPException kppException) throws RemoteException {
        onFailure(kppException);
    }

    /**
     * Attaching itself under the descriptor lets asInterface in the same process find this object
     * through queryLocalInterface and skip marshalling.
     */
    public static abstract class Stub extends Binder implements KPPSdkInitCallback2 {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.KPPSdkInitCallback");
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Each case first checks the interface token that Proxy2 writes; enforceInterface throws
         * if the caller used another descriptor. The case then writes the no-exception header that
         * Proxy2 reads with readException.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    KPPException _arg0;
                    // A nonzero flag means a parcelled KPPException follows, and 0 means null, as
                    // Proxy2.onFailure writes it.
                    if (0 != data.readInt()) {
                        _arg0 = KPPException.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onFailure(_arg0);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    AuthResultListener _arg1 = AuthResultListener.Stub.asInterface(data.readStrongBinder());
                    this.onReady(_arg1);
                    reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query; no token check applies to this code.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    return true;
                default:
                    // Codes not listed go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static KPPSdkInitCallback2 asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from this process returns the attached Stub, which is used directly. A
            // remote binder gives null and is wrapped in Proxy2.
            IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.KPPSdkInitCallback");
            if (((iin != null) && (iin instanceof KPPSdkInitCallback2))) {
                return ((KPPSdkInitCallback2) iin);
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements KPPSdkInitCallback2 {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onReady(AuthResultListener authResultListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // Each proxy method writes the token the stub enforces, then transacts
                    // synchronously with flags 0. readException then rethrows any exception the
                    // remote side reported.
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    // A null listener is sent as a null binder.
                    _data.writeStrongBinder(authResultListener != null ? authResultListener.asBinder() : null);
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFailure(KPPException failure) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.KPPSdkInitCallback");
                    // Writes the presence flag that onTransact case 2 checks before parsing the
                    // exception.
                    if (null != failure) {
                        _data.writeInt(1);
                        failure.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
