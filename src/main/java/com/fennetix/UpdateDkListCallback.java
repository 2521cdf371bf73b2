/*
 * Binder interface that reports the outcome of a digital key list update across processes. Stub is
 * the receiving side: onTransact checks the interface token, then calls onUpdateSuccess for code 1
 * or onUpdateFailure for code 2. Proxy is the sending side: each call writes the token, transacts
 * synchronously and rethrows any exception the remote side wrote into the reply. asInterface
 * returns the local object when both sides share a process, and otherwise wraps the binder in a
 * Proxy.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface UpdateDkListCallback extends IInterface {
    void onUpdateFailure(KPPException err) throws RemoteException;
    void onUpdateSuccess() throws RemoteException;

    abstract class Stub extends Binder implements UpdateDkListCallback {
        /**
         * Interface token written by Proxy and checked by Stub, so both ends must use this exact
         * string.
         */
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.KPPUpdateDkListCallback";
        static final int TRANSACTION_onFailure = 2;
        static final int TRANSACTION_onSuccess = 1;

        public static class Proxy implements UpdateDkListCallback {

            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onUpdateSuccess() throws RemoteException {
                IBinder iBinder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    iBinder = this.mRemote;
                    // Flags of 0 make the call synchronous, so readException sees the remote
                    // outcome.
                    iBinder.transact(Stub.TRANSACTION_onSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onUpdateFailure(KPPException kppException) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Writes a presence flag of 1 followed by the parceled exception, or 0 for
                    // null; onTransact reads it back in the same order.
                    if (kppException != null) {
                        data.writeInt(1);
                        kppException.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onFailure, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static UpdateDkListCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local implementation is used directly, which skips parcelling.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof UpdateDkListCallback)) ? new Proxy(iBinder) : (UpdateDkListCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onUpdateSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onUpdateFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION, answered with the descriptor so that callers can
                // identify the interface.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface finds it
            // within the same process.
            attachInterface(this, DESCRIPTOR);
        }
    }
}
