/*
 * A binder interface that carries a vehicle operation's response bytes, or its failure, between
 * processes. Transaction 1 carries a byte array to onResponse, and transaction 2 carries an
 * optional KPPException to onFailure. The stub dispatches these codes and the proxy produces them,
 * both under the same descriptor. onResult and onError only route into those two methods.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface CarOperationCallback2 extends IInterface {
    void onResponse(byte[] value) throws RemoteException;

    void onFailure(KPPException exception) throws RemoteException;

    /** The names KPPService reports a result and a failure by. */
    default void onResult(byte[] value) throws RemoteException {
        onResponse(value);
    }

    /**
     * Routes to onFailure, so over binder it travels as transaction 2.
     */
    default void onError(KPPException exception) throws RemoteException {
        onFailure(exception);
    }

    abstract class CarOperationCallbackStub extends Binder implements CarOperationCallback2 {
        /**
         * Construct the stub at attach it to the interface.
         */
        public CarOperationCallbackStub() {
            this.attachInterface(this, "com.fennetix.kppsdkv2.CarOperationCallback");
        }

        /**
         * Cast an IBinder object into an com.fennetix.kppsdkv2.CarOperationCallback interface,
         * generating a proxy if needed.
         */
        public static CarOperationCallback2 asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Within the same process this returns the local object; otherwise it wraps the binder
            // in a proxy. A null binder gives null.
            android.os.IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.CarOperationCallback");
            if (((iin != null) && (iin instanceof CarOperationCallback2))) {
                return ((CarOperationCallback2) iin);
            }
            return new CarOperationCallbackStub.CarOperationCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.fennetix.kppsdkv2.CarOperationCallback");
                    // createByteArray reads the length-prefixed array that writeByteArray wrote,
                    // and gives null back when null was sent.
                    onResponse(data.createByteArray());
                    break;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.CarOperationCallback");
                    // The presence flag comes first; 0 means no exception body, and onFailure gets
                    // null.
                    onFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
                    break;
                // The descriptor query returns before writeNoException, so the reply holds only
                // the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.fennetix.kppsdkv2.CarOperationCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        public static class CarOperationCallbackProxy implements CarOperationCallback2 {
            public IBinder remote;

            public CarOperationCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @SuppressWarnings({"RedundantThrows", "RedundantSuppression"})
            public void onResponse(byte[] value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.CarOperationCallback");
                    data.writeByteArray(value);
                    // Flag 0 makes a two-way call; readException rethrows any exception the
                    // receiving side recorded in the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings({"RedundantThrows", "RedundantSuppression"})
            public void onFailure(KPPException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.CarOperationCallback");
                    // Writes flag 1 and the exception body, or flag 0 for null, matching case 2 of
                    // onTransact.
                    if ((exception != null)) {
                        data.writeInt(1);
                        exception.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
