/*
 * Binder interface for connection progress callbacks, built as the usual stub and proxy pair. A
 * ConnectCallbackStub subclass receives calls locally, and ConnectCallbackProxy marshals calls
 * into Parcels for a remote binder. Both sides share the descriptor string and transaction codes 1
 * for onConnecting, 2 for onConnected and 3 for onError. These must stay in step, or calls are
 * rejected or misrouted. onError carries an optional KPPException preceded by an int presence
 * flag.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface ConnectCallback2 extends IInterface {

    abstract class ConnectCallbackStub extends Binder implements ConnectCallback2 {

        /**
         * Returns the local stub directly when the binder is in this process and implements the
         * interface; otherwise it wraps the binder in a proxy. A null binder yields null.
         */
        public static ConnectCallback2 asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface iInterface = b.queryLocalInterface("com.fennetix.kppsdkv2.ConnectCallback");
            if (iInterface == null || !(iInterface instanceof ConnectCallback2)) {
                return new ConnectCallback2.ConnectCallbackStub.ConnectCallbackProxy(b);
            }
            return (ConnectCallback2) iInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public ConnectCallbackStub() {
            // Registering the descriptor here is what lets queryLocalInterface in asInterface find
            // this object.
            this.attachInterface(this, "com.fennetix.kppsdkv2.ConnectCallback");
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface rejects parcels whose token differs from the descriptor
                    // written by the proxy.
                    data.enforceInterface("com.fennetix.kppsdkv2.ConnectCallback");
                    onConnecting();
                    break;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.ConnectCallback");
                    onConnected();
                    break;
                case 3: {
                    data.enforceInterface("com.fennetix.kppsdkv2.ConnectCallback");
                    // A non-zero flag means a parcelled KPPException follows; zero means onError
                    // receives null.
                    final KPPException onError = (data.readInt() != 0) ? KPPException.CREATOR.createFromParcel(data) : null;
                    this.onError(onError);
                    break;
                }
                // This code is IBinder.INTERFACE_TRANSACTION, the platform's descriptor query; it
                // replies with the descriptor and writes no exception header.
                case 1598968902:
                    reply.writeString("com.fennetix.kppsdkv2.ConnectCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Codes 1 to 3 fall through to here, so the caller's readException finds a success
            // header.
            reply.writeNoException();
            return true;
        }

        public static class ConnectCallbackProxy implements ConnectCallback2 {
            public IBinder remote;

            @Override
            public void onConnecting() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.ConnectCallback");
                    // Flags 0 makes this a synchronous call, and readException rethrows any
                    // exception the remote side reported.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // The parcels are recycled in finally, so they go back to the pool even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onConnected() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.ConnectCallback");
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Exceptions are sent with the same layout as onConnecting, plus the presence flag.
             */
            public void onError(final KPPException e) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.ConnectCallback");
                    if (e != null) {
                        data.writeInt(1);
                        e.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public ConnectCallbackProxy(final IBinder remote) {
                this.remote = remote;
            }
        }
    }

    void onConnected() throws RemoteException;

    void onConnecting() throws RemoteException;

    void onError(final KPPException exception) throws RemoteException;
}
