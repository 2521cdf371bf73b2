/*
 * Binder interface that delivers a login result across processes: onSuccess with no data, or
 * onError with an int code and a message. LoginCallbackStub is the receiving side and turns
 * incoming transactions back into calls on itself; LoginCallbackProxy is the sending side and
 * packs each call into a parcel. Both sides must agree on the descriptor string, the transaction
 * codes (1 for onSuccess, 2 for onError) and the order of the fields.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LoginCallback2 extends IInterface {

    void onSuccess() throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    public static abstract class LoginCallbackStub extends Binder implements LoginCallback2 {
        public LoginCallbackStub() {
            // Registers this object under the descriptor so asInterface in the same process finds
            // it and skips parceling.
            attachInterface(this, "com.fennetix.kppsdkv2.LoginSdkCallback");
        }

        public static LoginCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder is a local object; it is then used directly, otherwise
            // calls go through a proxy.
            IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.LoginSdkCallback");
            if ((iin != null) && ((iin instanceof LoginCallback2)))
                return (LoginCallback2)iin;
            return new LoginCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answered with the descriptor string alone, before any token check, so a caller
                // can ask which interface this binder serves.
                case 1598968902:
                    reply.writeString("com.fennetix.kppsdkv2.LoginSdkCallback");
                    return true;
            }
            switch (code) {
                case 1:
                    // Rejects a parcel whose interface token does not match the descriptor the
                    // proxy writes.
                    data.enforceInterface("com.fennetix.kppsdkv2.LoginSdkCallback");
                    onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.LoginSdkCallback");
                    // Read in the same order the proxy writes them: the int code first, then the
                    // message.
                    int errorCode = data.readInt();
                    String msg = data.readString();
                    onError(errorCode, msg);
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class LoginCallbackProxy implements LoginCallback2 {
            public IBinder binder;

            public LoginCallbackProxy(IBinder binderObject) {
                this.binder = binderObject;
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
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LoginSdkCallback");
                    // Flags 0 make this a blocking call that waits for the reply; readException
                    // then rethrows any exception the receiving side reported.
                    this.binder.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.LoginSdkCallback");
                    data.writeInt(code);
                    data.writeString(msg);
                    this.binder.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
