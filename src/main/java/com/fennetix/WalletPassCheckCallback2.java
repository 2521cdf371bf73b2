/*
 * Binder interface that delivers wallet pass-check results between processes. Stub is the
 * receiving side: asInterface returns the local object in-process and otherwise a Proxy, and
 * onTransact unpacks incoming calls. Proxy is the sending side and writes the interface token and
 * arguments into a Parcel before transacting. Transaction 1 carries a success boolean and
 * transaction 2 a nullable KPPException preceded by a presence flag.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface WalletPassCheckCallback2 extends IInterface {
    void onFailure(KPPException exception) throws RemoteException;

    abstract class Stub extends Binder implements WalletPassCheckCallback2 {

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            attachInterface(this, "com.fennetix.kppsdkv2.IWalletPassCheckCallback");
        }

        public static WalletPassCheckCallback2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process returns the stub itself, so calls skip parceling.
            IInterface localInterface = binder.queryLocalInterface("com.fennetix.kppsdkv2.IWalletPassCheckCallback");
            if (localInterface != null && localInterface instanceof WalletPassCheckCallback2) {
                return (WalletPassCheckCallback2) localInterface;
            }
            // Any other binder, such as one from another process, is wrapped in a Proxy.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes 1 and 2 cast this to WalletPassCheckAdapter, so any other subclass fails
         * with ClassCastException on those calls.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    // interface descriptor query
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.fennetix.kppsdkv2.IWalletPassCheckCallback");
                    return true;
                }
                // enforceInterface rejects a parcel whose interface token does not match this
                // descriptor.
                data.enforceInterface("com.fennetix.kppsdkv2.IWalletPassCheckCallback");
                // A zero flag decodes as null, matching Proxy.onFailure writing 0 for a null
                // exception.
                KPPException exception = data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null;
                ((WalletPassCheckAdapter) this).onFailure(exception);
            } else {
                data.enforceInterface("com.fennetix.kppsdkv2.IWalletPassCheckCallback");
                boolean success = data.readInt() != 0;
                ((WalletPassCheckAdapter) this).onSuccess(success);
            }
            // Both handled codes answer with an empty no-exception reply, which the proxy's
            // readException then consumes.
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements WalletPassCheckCallback2 {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFailure(KPPException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.IWalletPassCheckCallback");
                    // The leading int, 1 or 0, tells the receiver whether exception data follows.
                    if (null != exception) {
                        data.writeInt(1);
                        exception.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Flags 0 makes the call synchronous, and readException rethrows any exception
                    // the remote side reported.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
