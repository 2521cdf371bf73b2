/*
 * Binder callback with two outcomes: success, or failure carrying an optional KPPException. The
 * Stub is the receiving side, and its onTransact unpacks incoming calls and invokes the
 * implementation. The Proxy packs calls into Parcels for a remote binder. Both sides must agree on
 * the descriptor and on codes 1 and 2.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface TrustedCertListCallback2 extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(KPPException e) throws RemoteException;

    public static abstract class TrustedCertListCallbackStub extends Binder implements TrustedCertListCallback2 {
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.TrustedCertListCallback";

        public TrustedCertListCallbackStub() {
            // Attaching this object under the descriptor lets asInterface in the same process
            // return it directly, without Parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Null gives null. A binder without a matching local object is wrapped in a proxy.
         */
        public static TrustedCertListCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof TrustedCertListCallback2)) {
                return new TrustedCertListCallbackProxy(obj);
            }
            return (TrustedCertListCallback2) iin;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 calls onSuccess and code 2 calls onFailure. 1598968902 is
            // IBinder.INTERFACE_TRANSACTION and is answered with the descriptor. Any other code
            // goes to Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // enforceInterface checks the token written by the proxy before any argument is
                // read.
                data.enforceInterface(DESCRIPTOR);
                // The int flag says whether an exception follows; zero delivers onFailure(null).
                onFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
            } else {
                data.enforceInterface(DESCRIPTOR);
                onSuccess();
            }
            // Writing no exception lets the proxy's readException return normally.
            reply.writeNoException();
            return true;
        }

        public static class TrustedCertListCallbackProxy implements TrustedCertListCallback2 {
            public IBinder remote;

            public TrustedCertListCallbackProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.fennetix.TrustedCertListCallback2
            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(TrustedCertListCallbackStub.DESCRIPTOR);
                    // Code 1 carries no arguments. Flag 0 blocks until the stub has run onSuccess
                    // and replied.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.fennetix.TrustedCertListCallback2
            public void onFailure(KPPException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(TrustedCertListCallbackStub.DESCRIPTOR);
                    // A null exception is sent as a lone 0, which the stub turns back into null.
                    if (exception != null) {
                        _data.writeInt(1);
                        exception.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(2, _data, _reply, 0);
                    // readException rethrows any exception the receiving side reported in the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
