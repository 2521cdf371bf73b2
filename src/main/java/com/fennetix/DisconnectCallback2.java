/*
 * Binder interface for disconnect results. DisconnectCallbackProxy writes the interface token and,
 * for failures, a presence flag and the KPPException, then transacts code 1 for success or 2 for
 * failure. DisconnectCallbackStub.onTransact checks the token, rebuilds the exception and calls
 * the implementation, then writes a no-exception reply. asInterface returns the local object when
 * the binder has one attached, and wraps the binder in a proxy otherwise.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface DisconnectCallback2 extends IInterface {
    void onDisconnected() throws RemoteException;

    void onDisconnectFailed(KPPException kPPException) throws RemoteException;

    /**
     * Routes onError to onDisconnectFailed, so implementers only need to write the failure method.
     */
    default void onError(KPPException error) throws RemoteException {
        onDisconnectFailed(error);
    }

    public static abstract class DisconnectCallbackStub extends Binder implements DisconnectCallback2 {

        public static class DisconnectCallbackProxy implements DisconnectCallback2 {
            public IBinder remote;

            public DisconnectCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onDisconnected() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Both sides must use this descriptor; enforceInterface on the receiving side
                    // rejects a parcel with a different token.
                    obtain.writeInterfaceToken("com.fennetix.kppsdkv2.DisconnectCallback");
                    // Flag 0 makes the call synchronous, and readException rethrows any exception
                    // the remote side wrote into the reply.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    // Parcels come from a pool, so both are recycled even when transact throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onDisconnectFailed(KPPException kPPException) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.fennetix.kppsdkv2.DisconnectCallback");
                    if (kPPException != null) {
                        // The int flag tells the reader whether an exception body follows; a null
                        // exception is sent as 0 and arrives as null.
                        obtain.writeInt(1);
                        kPPException.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public DisconnectCallbackStub() {
            // Attaching under the descriptor is what lets queryLocalInterface return this object
            // instead of a proxy.
            attachInterface(this, "com.fennetix.kppsdkv2.DisconnectCallback");
        }

        public static DisconnectCallback2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.fennetix.kppsdkv2.DisconnectCallback");
            // Example: a binder from another process has nothing attached here, so it comes back
            // wrapped in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DisconnectCallback2)) {
                return new DisconnectCallbackProxy(iBinder);
            }
            return (DisconnectCallback2) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i == 2) {
                    // After the token check the exception is rebuilt from the flag, and this is
                    // cast to DisconnectCallbackImpl, so only that subclass can serve as the stub.
                    parcel.enforceInterface("com.fennetix.kppsdkv2.DisconnectCallback");
                    ((DisconnectCallbackImpl) this).onDisconnectFailed(parcel.readInt() != 0 ? (KPPException) KPPException.CREATOR.createFromParcel(parcel) : null);
                } else if (i != 1598968902) {
                    // Unknown codes go to the default Binder handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    // This code is answered with the descriptor string and returns without writing
                    // a no-exception header.
                    parcel2.writeString("com.fennetix.kppsdkv2.DisconnectCallback");
                    return true;
                }
            } else {
                parcel.enforceInterface("com.fennetix.kppsdkv2.DisconnectCallback");
                ((DisconnectCallbackImpl) this).onDisconnected();
            }
            // Codes 1 and 2 reach here, marking the reply as clean for the proxy's readException.
            parcel2.writeNoException();
            return true;
        }
    }
}
