/*
 * Binder callback contract reporting the outcome of an instruction-list request, either plain
 * success or a failure carrying a KPPException. Stub receives transactions and calls the
 * implementing object. Proxy2 sends them from the other process, marshalling the exception as a
 * presence flag followed by its parcelled form. asInterface returns the local object when the
 * binder lives in this process and a proxy otherwise.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface RequestInstructionListCallback2 extends IInterface {
    void onFailure(KPPException exception) throws RemoteException;

    void onSuccess() throws RemoteException;

    abstract class Stub extends Binder implements RequestInstructionListCallback2 {
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.RequestInstructionListCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static RequestInstructionListCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            // A local object that implements the interface is returned as-is; anything else is
            // wrapped in a new Proxy2.
            return (iInterface == null || !(iInterface instanceof RequestInstructionListCallback2)) ? new Proxy2(obj) : (RequestInstructionListCallback2) iInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 maps to onSuccess and code 2 to onFailure. These numbers must match the ones
            // Proxy2 passes to transact.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    // Refuses the call unless the parcel starts with this interface's token.
                    data.enforceInterface(DESCRIPTOR);
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flags whether an exception follows. A nonzero value means the
                    // exception is rebuilt with KPPException.CREATOR; zero delivers null to
                    // onFailure.
                    this.onFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements RequestInstructionListCallback2 {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFailure(KPPException e) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // This literal equals DESCRIPTOR, and the two must stay identical or the
                    // stub's enforceInterface rejects the call.
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.RequestInstructionListCallback");
                    if (e != null) {
                        // Writes 1 and then the exception's own parcel form, so onTransact can
                        // tell it apart from the 0 written for null.
                        data.writeInt(1);
                        e.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Blocking call (flags 0); readException then rethrows any exception the stub
                    // side reported.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even if transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.RequestInstructionListCallback");
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
