/*
 * Binder interface for a wear pass-check callback, with a local stub and a remote proxy. The proxy
 * sends onFailure as transaction 2: an interface token, then a presence flag, then the parceled
 * KPPException when present. The stub reads that same layout. The stub's onTransact casts itself
 * to PassCheckCallbackAdapter for transactions 1 and 2, so a stub that is not that subclass fails
 * with a ClassCastException. Transaction 1 delivers a boolean to notifySuccess.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface WearPassCheckCallback2 extends IInterface {
    void onFailure(KPPException error) throws RemoteException;

    public static abstract class WearPassCheckCallbackStub extends Binder implements WearPassCheckCallback2 {
        public WearPassCheckCallbackStub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it within the same process.
            attachInterface(this, "com.fennetix.kppsdkv2.IWearPassCheckCallback");
        }

        /**
         * Returns null for a null binder. A binder from the same process is returned as its local
         * object, so calls skip parceling. Any other binder is wrapped in a proxy.
         */
        public static WearPassCheckCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.IWearPassCheckCallback");
            if (iin != null && (iin instanceof WearPassCheckCallback2)) {
                return (WearPassCheckCallback2) iin;
            }

            return new WearPassCheckCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query with the same string that is used
                    // as the interface token.
                    reply.writeString("com.fennetix.kppsdkv2.IWearPassCheckCallback");
                    return true;
                case 1:
                    data.enforceInterface("com.fennetix.kppsdkv2.IWearPassCheckCallback");
                    // Any non-zero int is read as true.
                    boolean success = data.readInt() != 0;
                    ((PassCheckCallbackAdapter) this).notifySuccess(success);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.IWearPassCheckCallback");
                    // A flag of 0 passes a null error on, matching the writeInt(0) the proxy sends
                    // when the error is null.
                    KPPException error = data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null;
                    ((PassCheckCallbackAdapter) this).onFailure(error);
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface; it implements only onFailure, so it never sends
         * transaction 1.
         */
        public static class WearPassCheckCallbackProxy implements WearPassCheckCallback2 {
            public IBinder remote;

            public WearPassCheckCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFailure(KPPException error) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even if transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.IWearPassCheckCallback");
                    if (error != null) {
                        data.writeInt(1);
                        error.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking call that waits for the reply. readException
                    // then rethrows any exception the stub wrote into the reply.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
