/*
 * A binder interface that carries calibration progress, state changes, failures and completion
 * between processes. The stub turns incoming transaction codes into calls: 1 progress, 2 state, 3
 * failure, 4 complete. The proxy packs each call into a parcel with the same code and the
 * descriptor token. Both sides must agree on the descriptor string and the codes. asInterface
 * picks between the local object and a proxy.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public interface CalibrationCallback2 extends IInterface {
    void onComplete() throws RemoteException;

    void onProgress(int i) throws RemoteException;

    /**
     * Index requests go through onProgress, so over binder they travel as transaction 1 and look
     * the same as progress reports.
     */
    default void onRequestIndex(int index) throws RemoteException {
        onProgress(index);
    }

    void onStateChanged(int state);

    void onFailure(KPPException exception) throws RemoteException;

    /**
     * Subclasses implement the callbacks. attachInterface registers this object under the
     * descriptor so that queryLocalInterface can find it in the same process.
     */
    abstract class CalibrationCallbackStub extends Binder implements CalibrationCallback2 {
        /**
         * Construct the stub at attach it to the interface.
         */
        public CalibrationCallbackStub() {
            this.attachInterface(this, "com.fennetix.kppsdkv2.CalibrationCallback");
        }

        /**
         * Cast an IBinder object into an com.fennetix.kppsdkv2.CalibrationCallback interface,
         * generating a proxy if needed.
         */
        public static CalibrationCallback2 asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process this returns the stub itself, so calls skip the parcels. Across
            // processes the lookup gives null and a proxy is created.
            android.os.IInterface iin = obj.queryLocalInterface("com.fennetix.kppsdkv2.CalibrationCallback");
            if (((iin != null) && (iin instanceof CalibrationCallback2))) {
                return ((CalibrationCallback2) iin);
            }
            return new CalibrationCallback2.CalibrationCallbackStub.CalibrationCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The descriptor query returns early, without the writeNoException header that the
                // other codes send.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.fennetix.kppsdkv2.CalibrationCallback");
                    return true;
                case 1:
                    // enforceInterface checks the caller's interface token and throws
                    // SecurityException on a mismatch.
                    data.enforceInterface("com.fennetix.kppsdkv2.CalibrationCallback");
                    onProgress(data.readInt());
                    break;
                case 2:
                    data.enforceInterface("com.fennetix.kppsdkv2.CalibrationCallback");
                    onStateChanged(data.readInt());
                    break;
                case 3:
                    data.enforceInterface("com.fennetix.kppsdkv2.CalibrationCallback");
                    // A leading int flag says whether an exception body follows; 0 passes null to
                    // onFailure.
                    onFailure(data.readInt() != 0 ? KPPException.CREATOR.createFromParcel(data) : null);
                    break;
                case 4:
                    data.enforceInterface("com.fennetix.kppsdkv2.CalibrationCallback");
                    onComplete();
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        public static class CalibrationCallbackProxy implements CalibrationCallback2 {
            public IBinder remote;

            public CalibrationCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public void onProgress(int i) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.CalibrationCallback");
                    _data.writeInt(i);
                    // Flag 0 makes a two-way call, so the caller waits for the reply.
                    // readException then rethrows any exception the remote side recorded.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @SuppressWarnings({"RedundantThrows", "RedundantSuppression"})
            public void onStateChanged(int state) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.CalibrationCallback");
                    _data.writeInt(state);
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } catch (RemoteException e) {
                    // rethrown as is, although the method does not declare it
                    throw sneakyThrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFailure(KPPException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.CalibrationCallback");
                    // Writes flag 1 and then the exception body, or flag 0 alone for null,
                    // matching case 3 of onTransact.
                    if ((exception != null)) {
                        _data.writeInt(1);
                        exception.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onComplete() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fennetix.kppsdkv2.CalibrationCallback");
                    remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * T is inferred as an unchecked type at the call site and the cast is erased, so the
             * checked exception passes through unchanged. The RuntimeException return type lets
             * callers write throw.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
