/*
 * Binder interface reporting the two outcomes of a pending operation, onContinue and onFailure. It
 * is built as a stub that dispatches incoming transactions and a proxy that sends them. Codes 1
 * and 2 and the descriptor string must match on both sides. A failure carries an optional
 * KPPException written after an int flag, which is 1 when the exception is present and 0 when it
 * is null.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface ContinueOperationCallback2 extends IInterface {

    abstract class ContinueOperationCallbackStub extends Binder implements ContinueOperationCallback2 {

        public ContinueOperationCallbackStub() {
            // Attaching itself under the descriptor lets asInterface return this object directly
            // to callers in the same process.
            this.attachInterface(this, "com.fennetix.kppsdkv2.ContinueOperationCallback");
        }

        public static ContinueOperationCallback2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.fennetix.kppsdkv2.ContinueOperationCallback");
            // A local implementation is cast and returned; any other binder, including a remote
            // one, is wrapped in a proxy; null in gives null out.
            return (ContinueOperationCallback2) (localInterface == null || !(localInterface instanceof ContinueOperationCallback2) ? new ContinueOperationCallback2.ContinueOperationCallbackStub.ContinueOperationCallbackProxy(iBinder) : (ContinueOperationCallback2) localInterface);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.fennetix.kppsdkv2.ContinueOperationCallback");
                    // Each handled code writes a no-exception header after the call, so the
                    // proxy's readException succeeds.
                    this.onContinue();
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.fennetix.kppsdkv2.ContinueOperationCallback");
                    KPPException exception;
                    // Reads the presence flag the proxy writes before the exception; 0 yields a
                    // null failure.
                    if (data.readInt() != 0) {
                        exception = KPPException.CREATOR.createFromParcel(data);
                    } else {
                        exception = null;
                    }
                    this.onFailure(exception);
                    reply.writeNoException();
                    return true;
                }
                // IBinder.INTERFACE_TRANSACTION query, answered with the descriptor only.
                case 1598968902: {
                    reply.writeString("com.fennetix.kppsdkv2.ContinueOperationCallback");
                    return true;
                }
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class ContinueOperationCallbackProxy implements ContinueOperationCallback2 {
            public IBinder remote;

            public ContinueOperationCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onContinue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.ContinueOperationCallback");
                    // Synchronous transaction with no payload beyond the interface token.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onFailure(KPPException kppException) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.ContinueOperationCallback");
                    // The stub's case 2 reads back exactly this layout, flag then parcelled
                    // exception, so changing one side breaks the other.
                    if (kppException != null) {
                        data.writeInt(1);
                        kppException.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they are released even if transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    void onContinue() throws RemoteException;

    void onFailure(KPPException exception) throws RemoteException;
}
