/*
 * Binder contract for sending DK list results back to a caller across processes. The nested stub
 * is the receiving side, turning each incoming transaction into a call on its abstract methods.
 * The proxy is the sending side, packing each call into a Parcel and blocking on transact until
 * the other side returns. Both sides must agree on the descriptor string and on each method's
 * numeric code. The two list methods act as in-out calls: the receiver writes the list back, and
 * the proxy reads it into the caller's list.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

/**
 * 查询DK列表接口回调
 */
public interface DKListCallback2 extends IInterface {

    /**
     * Receiving side: a subclass supplies the four callback methods, and onTransact dispatches to
     * them.
     */
    abstract class DKListCallbackStub extends Binder implements DKListCallback2 {
        /**
         * Must equal the token the proxy writes with writeInterfaceToken, or enforceInterface
         * rejects the call.
         */
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.DKListCallback";
        /**
         * These codes are matched by value against the literals in the proxy (3, 1, 4, 2);
         * changing one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_onDkListUpdated = 3;
        static final int TRANSACTION_onDkListLoaded = 1;
        static final int TRANSACTION_onError = 4;
        static final int TRANSACTION_onFailure = 2;

        public DKListCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process,
         * and otherwise a proxy that marshals each call.
         */
        public static DKListCallback2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof DKListCallback2) ? (DKListCallback2) iin : new DKListCallbackProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers Binder's descriptor query without reading data.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onDkListUpdated:
                    // Checks the caller's interface token before any payload is read; after that,
                    // reads must follow the order the proxy wrote.
                    data.enforceInterface(DESCRIPTOR);
                    List<String> updatedList = data.createStringArrayList();
                    this.onDkListUpdated(updatedList);
                    reply.writeNoException();
                    // The list is written back after the handler ran, so changes the handler made
                    // reach the caller through the proxy's readStringList.
                    reply.writeStringList(updatedList);
                    return true;
                case TRANSACTION_onDkListLoaded:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> loadedList = data.createStringArrayList();
                    this.onDkListLoaded(loadedList);
                    reply.writeNoException();
                    reply.writeStringList(loadedList);
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    KPPException error;
                    // A leading int says whether an exception follows: 0 means null, and any other
                    // value means a parcelled KPPException comes next.
                    if (0 != data.readInt()) {
                        error = KPPException.CREATOR.createFromParcel(data);
                    } else {
                        error = null;
                    }
                    this.onError(error);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    KPPException failure;
                    if (0 != data.readInt()) {
                        failure = KPPException.CREATOR.createFromParcel(data);
                    } else {
                        failure = null;
                    }

                    this.onFailure(failure);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending side wrapping a remote binder; each call obtains two Parcels and recycles them
         * in finally, even when transact or readException throws.
         */
        public static class DKListCallbackProxy implements DKListCallback2 {
            public IBinder remote;

            public DKListCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onDkListUpdated(List<String> dkAids) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.DKListCallback");
                    data.writeStringList(dkAids);
                    // Flag 0 makes this a blocking two-way call, so the reply holds the receiver's
                    // result when transact returns.
                    remote.transact(3, data, reply, 0);
                    // Rethrows an exception the receiving side wrote into the reply, before the
                    // list is read.
                    reply.readException();
                    // Overwrites the contents of dkAids with the list the receiver wrote back;
                    // e.g. sending [a, b] to a handler that removes b leaves dkAids as [a].
                    reply.readStringList(dkAids);

                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDkListLoaded(List<String> dkAids) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.DKListCallback");
                    data.writeStringList(dkAids);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    reply.readStringList(dkAids);

                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void onError(KPPException e) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.DKListCallback");
                    // Mirrors the stub's flag read: 1 followed by the exception's parcel form, or
                    // 0 alone for null.
                    if (e != null) {
                        data.writeInt(1);
                        e.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 4 must equal TRANSACTION_onError; only a possible exception is read
                    // back, with no list.
                    remote.transact(4, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFailure(KPPException e) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.DKListCallback");
                    if (e != null) {
                        data.writeInt(1);
                        e.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }

    }

    /**
     * DK列表更新
     *
     * @param dkAids dk包列表aid
     * @throws RemoteException 远程异常
     */
    void onDkListUpdated(List<String> dkAids) throws RemoteException;

    /**
     * 加载DK包列表接口回调
     *
     * @param dkAids DK包列表aid
     * @throws RemoteException 远程异常
     */
    void onDkListLoaded(List<String> dkAids) throws RemoteException;

    /**
     * 出错回调
     *
     * @param e 出错异常信息
     * @throws RemoteException 远程异常
     */
    void onError(KPPException e) throws RemoteException;

    /**
     * 失败回调
     *
     * @param e 失败异常信息
     * @throws RemoteException 远程异常
     */
    void onFailure(KPPException e) throws RemoteException;
}
