/*
 * Defines a Binder callback interface with two events, success and failure, under the descriptor
 * "com.fennetix.kppsdkv2.AuthenticateCallback". A receiving process subclasses the stub and
 * implements onSuccess and onFailure. A sending process gets a proxy from asInterface, and its
 * calls become transactions 1 and 2. The stub's onTransact unpacks those transactions in the same
 * argument order the proxy packs them and calls the matching method.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AuthenticateCallback2 extends IInterface {

    void onFailure(int code, String message) throws RemoteException;

    void onSuccess() throws RemoteException;

    /** The name KPPService reports a failure by. */
    default void onError(int code, String message) throws RemoteException {
        // Gives callers an onError entry point that behaves exactly like onFailure, so over a
        // binder it also travels as transaction 2.
        onFailure(code, message);
    }

    public static abstract class AuthenticateCallbackStub extends Binder implements AuthenticateCallback2 {

        /**
         * Returns null for a null binder. Returns the stub object itself when it lives in this
         * process and was attached under the same descriptor, and otherwise a proxy wrapping the
         * remote binder.
         */
        public static AuthenticateCallback2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.fennetix.kppsdkv2.AuthenticateCallback");
                return (AuthenticateCallback2)(localInterface != null && localInterface instanceof AuthenticateCallback2 ? (AuthenticateCallback2)localInterface : new AuthenticateCallback2.AuthenticateCallbackStub.AuthenticateCallbackProxy(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public AuthenticateCallbackStub() {
            // Registering here is what lets queryLocalInterface in asInterface find this object
            // instead of building a proxy.
            this.attachInterface(this, "com.fennetix.kppsdkv2.AuthenticateCallback");
        }

        /**
         * Code 1598968902 answers with the descriptor string. Codes 1 and 2 must match the proxy's
         * transact codes, and for 2 the int is read before the string because the proxy writes
         * them in that order.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1598968902:
                    reply.writeString("com.fennetix.kppsdkv2.AuthenticateCallback");
                    return true;
                case 1:
                    data.enforceInterface("com.fennetix.kppsdkv2.AuthenticateCallback");
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.AuthenticateCallback");
                    int errorCode = data.readInt();
                    String errorMessage = data.readString();
                    this.onFailure(errorCode, errorMessage);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class AuthenticateCallbackProxy implements AuthenticateCallback2 {

            public IBinder binder;

            public AuthenticateCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onFailure(int code, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.AuthenticateCallback");
                    data.writeInt(code);
                    data.writeString(message);
                    // Flags 0 make the call wait for the reply, and readException rethrows any
                    // exception the remote side wrote. The finally block returns both parcels to
                    // the pool even when transact throws.
                    this.binder.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.AuthenticateCallback");
                    this.binder.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
