/*
 * Binder interface that delivers a pairing password result across processes: a string on success,
 * or a KPPException on failure. The stub registers under a fixed descriptor and decodes incoming
 * transactions into calls on its own onSuccess and onFailure. The proxy encodes calls into parcels
 * and sends them to a remote binder. Both sides must agree on transaction codes 1 and 2, and on
 * the flag that precedes the exception.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface PairingPasswordCallback extends IInterface {
    void onFailure(KPPException kPPException) throws RemoteException;

    void onSuccess(String str) throws RemoteException;

    public static abstract class PairingPasswordCallbackStub extends Binder implements PairingPasswordCallback {
        /**
         * The proxy writes this descriptor as the interface token and the stub checks it, so both
         * ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.GetCccPairingPasswordCallback";

        public PairingPasswordCallbackStub() {
            // attachInterface lets queryLocalInterface return this object for the descriptor, and
            // asInterface relies on that for the in-process shortcut.
            attachInterface(this, DESCRIPTOR);
        }

        public static PairingPasswordCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder in the same process yields the local implementation. A remote binder
            // returns null here and is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof PairingPasswordCallback)) {
                return new PairingPasswordCallbackProxy(iBinder);
            }
            return (PairingPasswordCallback) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Code 1 carries the string for onSuccess. Code 2 carries an int flag, followed by the
            // exception only when the flag is nonzero.
            if (i == 1) {
                parcel.enforceInterface(str);
                onSuccess(parcel.readString());
                parcel2.writeNoException();
                return true;
            } else if (i != 2) {
                // This code is answered with the descriptor without checking a token. Unknown
                // codes fall back to Binder's default handling.
                if (i == 1598968902) {
                    parcel2.writeString(str);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel.enforceInterface(str);
                // A zero flag delivers onFailure(null), matching the proxy, which writes 0 for a
                // null exception.
                onFailure(parcel.readInt() != 0 ? KPPException.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            }
        }

        public static class PairingPasswordCallbackProxy implements PairingPasswordCallback {
            public IBinder remote;

            public PairingPasswordCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.fennetix.PairingPasswordCallback
            public void onSuccess(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(PairingPasswordCallbackStub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // readException rethrows any exception that the remote side wrote into the
                    // reply.
                    obtain2.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.fennetix.PairingPasswordCallback
            public void onFailure(KPPException kPPException) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(PairingPasswordCallbackStub.DESCRIPTOR);
                    if (kPPException != null) {
                        // The 1 or 0 flag lets the receiver tell a present exception from a null
                        // one.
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
    }
}
