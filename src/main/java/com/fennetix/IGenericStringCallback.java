/*
 * Binder interface that returns either a string result or a KPPException across processes.
 * GenericStringCallbackStub receives transactions and dispatches them to onSuccess or onFailure.
 * GenericStringCallbackProxy writes the same calls into parcels and sends them to a remote binder.
 * Both sides must agree on DESCRIPTOR, the transaction codes and the parcel layout, including the
 * 0/1 marker written before the error.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface IGenericStringCallback extends IInterface {
    void onSuccess(String result) throws RemoteException;

    void onFailure(KPPException error) throws RemoteException;

    /**
     * A subclass supplies the two callbacks; the constructor attaches this object under DESCRIPTOR
     * so that queryLocalInterface can find it within the same process.
     */
    abstract class GenericStringCallbackStub extends Binder implements IGenericStringCallback {

        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.IGenericStringCallback";

        public GenericStringCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when it lives in this process,
         * and otherwise a proxy that marshals each call.
         */
        public static IGenericStringCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface =
                    obj.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof IGenericStringCallback))) {
                return (IGenericStringCallback) iInterface;
            }
            return new GenericStringCallbackProxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads arguments in the order the proxy writes them and passes unknown codes to
         * Binder.onTransact; enforceInterface rejects a parcel whose interface token does not
         * match DESCRIPTOR.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);

                    String result = data.readString();

                    this.onSuccess(result);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);

                    KPPException error;
                    // A zero marker stands for a null error; any other value means a parcelled
                    // KPPException follows.
                    if ((0 != data.readInt())) {
                        error = KPPException.CREATOR.createFromParcel(data);
                    } else {
                        error = null;
                    }

                    this.onFailure(error);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION, and stub and proxy must use the same numbering.
         */
        private static final int TRANSACTION_onSuccess = (Binder.FIRST_CALL_TRANSACTION);

        private static final int TRANSACTION_onFailure = (Binder.FIRST_CALL_TRANSACTION + 1);

        public static class GenericStringCallbackProxy implements IGenericStringCallback {
            public GenericStringCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public void onSuccess(String result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    _data.writeString(result);
                    // Flag 0 makes the call wait for the reply, and readException rethrows any
                    // exception that the remote side recorded.
                    mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels are recycled in finally so they go back to the pool even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFailure(KPPException error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if (error != null) {
                        _data.writeInt(1);
                        error.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    mRemote.transact(TRANSACTION_onFailure, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public IBinder mRemote;
        }
    }
}
