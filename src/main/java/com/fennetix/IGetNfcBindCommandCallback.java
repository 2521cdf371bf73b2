/*
 * Binder callback interface that carries the result of fetching NFC bind commands across
 * processes, either a list of command strings or a KPPException. Stub is the receiving side and
 * dispatches incoming transactions to onSuccess or onFailure. asInterface returns the local object
 * when the binder lives in this process and otherwise wraps it in Proxy2, which writes the parcels
 * the Stub reads. Both ends must agree on the descriptor string and the transaction codes.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public interface IGetNfcBindCommandCallback extends IInterface {
    void onSuccess(List<String> commands) throws RemoteException;

    void onFailure(KPPException e) throws RemoteException;

    abstract class Stub extends Binder implements IGetNfcBindCommandCallback {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object,
            // so callers in the same process skip parceling.
            this.attachInterface(this, "com.fennetix.kppsdkv2.IGetNfcBindCommandCallback");
        }

        /** Codes 1 and 2 read what Proxy2's onSuccess and onFailure write. */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface rejects a transaction whose leading token does not match
                    // the descriptor that Proxy2 writes first.
                    data.enforceInterface("com.fennetix.kppsdkv2.IGetNfcBindCommandCallback");
                    this.onSuccess(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.IGetNfcBindCommandCallback");
                    // A leading int flags whether an exception follows: 0 delivers
                    // onFailure(null), and any other value unparcels a KPPException through its
                    // CREATOR.
                    this.onFailure(0 != data.readInt() ? KPPException.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static IGetNfcBindCommandCallback asInterface(IBinder object) {
            if (object == null) {
                return null;
            }

            IInterface iInterface = object.queryLocalInterface("com.fennetix.kppsdkv2.IGetNfcBindCommandCallback");
            if (iInterface != null && iInterface instanceof IGetNfcBindCommandCallback) {
                return (IGetNfcBindCommandCallback) iInterface;
            }
            return new Proxy2(object);
        }

        public static class Proxy2 implements IGetNfcBindCommandCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {

                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public void onSuccess(List<String> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.fennetix.kppsdkv2.IGetNfcBindCommandCallback");
                    obtain.writeStringList(list);
                    // Flags 0 make this a synchronous call, and readException rethrows on this
                    // side any exception the receiving Stub wrote into the reply.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onFailure(KPPException kPPException) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.fennetix.kppsdkv2.IGetNfcBindCommandCallback");
                    // Writes the presence flag that the Stub checks before unparceling, so a null
                    // exception arrives as null.
                    if (kPPException != null) {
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
