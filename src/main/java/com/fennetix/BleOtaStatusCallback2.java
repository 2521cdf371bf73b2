/*
 * Defines a Binder callback for over-the-air update status, with both of its sides. Stub receives
 * parcels and turns each transaction code into a call on the local implementation. Proxy2 wraps a
 * remote IBinder and writes the same codes and arguments, so the write order in each proxy method
 * has to match the read order in onTransact. asInterface picks between the two: the local object
 * when the binder lives in this process, otherwise a proxy. Both sides use the same descriptor
 * string, and enforceInterface checks it.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface BleOtaStatusCallback2 extends IInterface {
    void onStateChanged(boolean enabled) throws RemoteException;
    void onFinished() throws RemoteException;

    /**
     * Has no transaction code of its own: through a proxy it travels as onFinished, code 2.
     */
    default void onSuccess() throws RemoteException {
        onFinished();
    }

    /**
     * Likewise sent as onStateChanged, code 1.
     */
    default void onStatus(boolean enabled) throws RemoteException {
        onStateChanged(enabled);
    }
    void onProgress(int progress, int totalProgress) throws RemoteException;
    /**
     * Declares no RemoteException, so Proxy2 rethrows transport failures unchecked.
     */
    void onError(KPPException exception);
    void onCancelled() throws RemoteException;

    abstract class Stub extends Binder implements BleOtaStatusCallback2 {
        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface finds it in the
            // same process.
            this.attachInterface(this, "com.fennetix.kppsdkv2.BleOtaStatusCallback");
        }

        public static BleOtaStatusCallback2 asInterface(IBinder binder) {
            // A null binder yields a null callback rather than a proxy.
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                // Same-process callers get the implementation itself and skip parceling.
                if (localInterface != null && localInterface instanceof BleOtaStatusCallback2) {
                    return (BleOtaStatusCallback2)localInterface;
                } else {
                    return new BleOtaStatusCallback2.Stub.Proxy2(binder);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch(i) {
                case 1:
                    // Rejects a parcel whose interface token does not match the descriptor before
                    // any argument is read.
                    parcel.enforceInterface("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    // Booleans travel as ints: any non-zero value reads as true.
                    this.onStateChanged(parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    this.onFinished();
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    this.onCancelled();
                    parcel2.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    // Arguments are read left to right, progress first and then totalProgress,
                    // mirroring the proxy's writes.
                    this.onProgress(parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    KPPException exception;
                    // A leading int flags whether a KPPException follows; 0 delivers null to
                    // onError.
                    if (parcel.readInt() != 0) {
                        exception = KPPException.CREATOR.createFromParcel(parcel);
                    } else {
                        exception = null;
                    }

                    this.onError(exception);
                    parcel2.writeNoException();
                    return true;
                // Answers with the descriptor string only, without an interface check.
                case 1598968902:
                    parcel2.writeString("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    return true;
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static class Proxy2 implements BleOtaStatusCallback2 {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onStateChanged(boolean enabled) throws RemoteException {
                // Both parcels come from the shared pool and go back in the finally block even
                // when transact throws.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    parcel.writeInt(enabled ? 1 : 0);
                    // Flag 0 makes a blocking two-way call; readException then rethrows any
                    // exception the remote side wrote.
                    this.remote.transact(1, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }

            }

            @Override
            public void onFinished() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    this.remote.transact(2, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }

            }

            @Override
            public void onCancelled() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    this.remote.transact(3, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }

            }

            @Override
            public void onProgress(int progress, int totalProgress) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                    parcel.writeInt(progress);
                    parcel.writeInt(totalProgress);
                    this.remote.transact(4, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }

            }

            @Override
            public void onError(KPPException exception) {
                try {
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    try {
                        parcel.writeInterfaceToken("com.fennetix.kppsdkv2.BleOtaStatusCallback");
                        if (exception != null) {
                            parcel.writeInt(1);
                            // Written after the presence flag 1, so the stub reads the flag before
                            // it creates the exception from the parcel.
                            exception.writeToParcel(parcel, 0);
                        } else {
                            parcel.writeInt(0);
                        }

                        this.remote.transact(5, parcel, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        parcel.recycle();
                    }

                } catch (Throwable thrown) {
                    // Any Throwable, RemoteException included, leaves unchanged and unchecked.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred at the call site, so the cast is unchecked and the original
                // throwable propagates as it is.
                throw (T) thrown;
            }
        }
    }
}
