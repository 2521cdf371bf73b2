/*
 * Binder callback that delivers either a list of VehicleKeyData or a failure with an optional
 * KPPException. The Stub receives transactions and calls the implementation, and the Proxy writes
 * calls into Parcels for a remote binder. The descriptor and codes 1 and 2 link the two sides.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.entity.VehicleKeyData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public interface VehicleKeyListCallback2 extends IInterface {
    void onKeysReceived(List<VehicleKeyData> list) throws RemoteException;

    void onFailure(KPPException e) throws RemoteException;

    public static abstract class VehicleKeyListCallbackStub extends Binder implements VehicleKeyListCallback2 {
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.VehicleKeyListCallback";

        public VehicleKeyListCallbackStub() {
            // Attaching this object under the descriptor makes a same-process asInterface return
            // it, so calls skip Parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Null yields null. A local implementation is returned as is, and any other binder gets a
         * proxy.
         */
        public static VehicleKeyListCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof VehicleKeyListCallback2)) {
                return new VehicleKeyListCallbackProxy(obj);
            }
            return (VehicleKeyListCallback2) iin;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    // 1598968902 is IBinder.INTERFACE_TRANSACTION, which the stub answers with its
                    // descriptor. Unknown codes fall through to Binder.onTransact.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                // A zero flag means no exception was sent, so onFailure receives null.
                onFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
            } else {
                data.enforceInterface(DESCRIPTOR);
                // createTypedArrayList builds a new list from the parcel, and a list sent as null
                // arrives as null.
                onKeysReceived(data.createTypedArrayList(VehicleKeyData.CREATOR));
            }
            // Reached after code 1 or code 2, so the proxy's readException finds no error.
            reply.writeNoException();
            return true;
        }

        public static class VehicleKeyListCallbackProxy implements VehicleKeyListCallback2 {
            public IBinder remote;

            public VehicleKeyListCallbackProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.fennetix.VehicleKeyListCallback2
            public void onKeysReceived(List<VehicleKeyData> vehicleKeyList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(VehicleKeyListCallbackStub.DESCRIPTOR);
                    // Writes the count and each VehicleKeyData, matching what createTypedArrayList
                    // reads on the stub side.
                    _data.writeTypedList(vehicleKeyList);
                    // Code 1 must match the stub's branch for the list. Flag 0 blocks until the
                    // stub replies.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.fennetix.VehicleKeyListCallback2
            public void onFailure(KPPException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(VehicleKeyListCallbackStub.DESCRIPTOR);
                    // Writes a nonzero marker and then the exception's fields, or a lone 0 for
                    // null, matching the stub's readInt check.
                    if (exception != null) {
                        _data.writeInt(1);
                        exception.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(2, _data, _reply, 0);
                    // readException rethrows an exception the receiving side reported in the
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
