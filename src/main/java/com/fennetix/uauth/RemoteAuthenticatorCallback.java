/*
 * Defines a Binder interface that carries one result callback, an int code plus two strings,
 * across processes. The stub side decodes incoming transactions and calls the abstract onResult.
 * The Proxy2 side encodes the same three values in the same order and sends them synchronously to
 * the remote binder. asInterface chooses between a local object and a proxy, so callers use one
 * type either way.
 */
package com.fennetix.uauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteAuthenticatorCallback extends IInterface {

    abstract class RemoteAuthenticatorCallbackStub extends Binder implements RemoteAuthenticatorCallback {
        /**
         * Written as the interface token by the proxy and checked by enforceInterface, so both
         * sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.fennetix.uauth.RemoteAuthenticatorCallback";
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;

        public RemoteAuthenticatorCallbackStub() {
            // Registers this object under the descriptor so that queryLocalInterface in the same
            // process returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteAuthenticatorCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the owning process this returns the stub itself and calls skip marshalling;
            // otherwise a proxy wraps the binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof RemoteAuthenticatorCallback))) {
                return ((RemoteAuthenticatorCallback) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResult: {
                    // The read order (int, string, string) must match the writes in
                    // Proxy2.onResult, or the values land in the wrong arguments.
                    data.enforceInterface(DESCRIPTOR);
                    int result;
                    result = data.readInt();
                    java.lang.String serializedParameters;
                    serializedParameters = data.readString();
                    java.lang.String errMsg;
                    errMsg = data.readString();
                    this.onResult(result, serializedParameters, errMsg);
                    // Lets the caller's readException see that the call completed without an
                    // exception.
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements RemoteAuthenticatorCallback {
            public android.os.IBinder remote;
            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int result, java.lang.String serializedParameters, java.lang.String errMsg) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    data.writeString(serializedParameters);
                    data.writeString(errMsg);
                    // Flags 0 make this a blocking two-way call, so reply is filled when transact
                    // returns.
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                    return;
                } finally {
                    // Parcels come from a pool, so both are returned even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onResult(int result, String serializedParameters, String errMsg) throws RemoteException;
}
