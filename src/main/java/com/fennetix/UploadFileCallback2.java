/*
 * Binder interface for upload-file callbacks under the "com.fennetix.kppsdkv2.IUploadFileCallback"
 * descriptor. The stub handles transaction 1 by calling notifySuccess and transaction 2 by
 * unparceling an optional KPPException and calling onFailure. Both calls go through a cast to
 * UploadFileCallbackAdapter, which holds only when the stub is one. The proxy can send only
 * onFailure, as transaction 2.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface UploadFileCallback2 extends IInterface {
    void onFailure(KPPException error) throws RemoteException;

    abstract class UploadFileCallbackStub extends Binder implements UploadFileCallback2 {
        public UploadFileCallbackStub() {
            attachInterface(this, "com.fennetix.kppsdkv2.IUploadFileCallback");
        }

        /**
         * Returns null for a null binder and the local object when the binder belongs to this
         * process and implements the interface. Otherwise it returns a proxy that marshals calls
         * across processes.
         */
        public static UploadFileCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localIfc = obj.queryLocalInterface("com.fennetix.kppsdkv2.IUploadFileCallback");
            if (localIfc != null && (localIfc instanceof UploadFileCallback2)) {
                return (UploadFileCallback2) localIfc;
            }
            return new UploadFileCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.fennetix.kppsdkv2.IUploadFileCallback");
                    UploadFileCallbackAdapter adapter = (UploadFileCallbackAdapter) this;
                    adapter.notifySuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.IUploadFileCallback");
                    // An int flag comes before the exception: nonzero means a KPPException
                    // follows, and zero means null, matching what the proxy writes.
                    KPPException error = data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null;
                    UploadFileCallbackAdapter adapter2 = (UploadFileCallbackAdapter) this;
                    adapter2.onFailure(error);
                    reply.writeNoException();
                    return true;
                // This is the platform's IBinder.INTERFACE_TRANSACTION code. The reply carries the
                // descriptor without a token check.
                case 1598968902:
                    reply.writeString("com.fennetix.kppsdkv2.IUploadFileCallback");
                    return true;
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class UploadFileCallbackProxy implements UploadFileCallback2 {
            /**
             * Binder of the remote stub; every call is sent through it.
             */
            public IBinder remote;

            public UploadFileCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFailure(KPPException error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.IUploadFileCallback");
                    if (error != null) {
                        data.writeInt(1);
                        error.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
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
