/*
 * Binder contract for a DK list service. registerCallback gives the service a DKListCallback2 for
 * a wallet identity. queryDkList sends a wallet identity, a list of DK aids and a callback, and
 * the list also comes back in the reply. The nested stub is the service side and the proxy the
 * client side; both rely on the same descriptor, the same codes (registerCallback 1, queryDkList
 * 2), and the same argument order on write and read.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * 查询dk列表接口
 */
public interface DKListInterface2 extends IInterface {

    /**
     * Service side: a subclass implements the two methods, and onTransact unpacks arguments for
     * them.
     */
    abstract class DKListInterfaceStub extends Binder implements DKListInterface2 {
        private static final String DESCRIPTOR = "com.fennetix.kppsdkv2.DKListInterface";
        static final int TRANSACTION_queryDkList = 2;
        static final int TRANSACTION_registerCallback = 1;

        public DKListInterfaceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same resolution as the callback stub: null stays null, a binder in this process is
         * returned directly, and any other binder gets a proxy.
         */
        public static DKListInterface2 asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin != null && iin instanceof DKListInterface2) ? (DKListInterface2) iin : new DKListInterfaceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    String registerWalletInfo = data.readString();
                    DKListCallback2 registerCallback;
                    // The callback binder is turned back into an interface; from another process
                    // this is a DKListCallbackProxy, so each call on it blocks until that process
                    // answers.
                    registerCallback = DKListCallback2.DKListCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(registerWalletInfo, registerCallback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryDkList:
                    data.enforceInterface(DESCRIPTOR);
                    String queryWalletInfo = data.readString();
                    // The read order of walletInfo, list, then callback must mirror the write
                    // order in the proxy's queryDkList.
                    List<String> dkAidList = data.createStringArrayList();
                    DKListCallback2 queryCallback;
                    queryCallback = DKListCallback2.DKListCallbackStub.asInterface(data.readStrongBinder());
                    this.queryDkList(queryWalletInfo, dkAidList, queryCallback);
                    reply.writeNoException();
                    // Writing the list back lets the service return aids to the caller in the
                    // caller's own list object.
                    reply.writeStringList(dkAidList);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class DKListInterfaceProxy implements DKListInterface2 {
            public IBinder remote;

            public DKListInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void queryDkList(String walletInfo, List<String> dkAids, DKListCallback2 callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.DKListInterface");
                    data.writeString(walletInfo);
                    data.writeStringList(dkAids);
                    // A null callback is sent as a null binder and reaches the service as null
                    // through asInterface.
                    data.writeStrongBinder((null != callback) ? callback.asBinder() : null);
                    // Code 2 must equal TRANSACTION_queryDkList; flag 0 blocks until the service
                    // returns.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    // Replaces the contents of dkAids with what the service wrote back, so dkAids
                    // must be a list that can be modified.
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
            public void registerCallback(String walletInfo, DKListCallback2 callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.fennetix.kppsdkv2.DKListInterface");
                    data.writeString(walletInfo);
                    data.writeStrongBinder((null != callback) ? callback.asBinder() : null);
                    // Code 1 must equal TRANSACTION_registerCallback; only a possible exception is
                    // read back.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    /**
     * 查询dk列表
     *
     * @param walletInfo 客户端身份标识
     * @param dkAidList  dk aid 列表
     * @param callback   查询回调
     * @throws RemoteException 远程异常
     */
    void queryDkList(String walletInfo, List<String> dkAidList, DKListCallback2 callback) throws RemoteException;

    /**
     * 注册dk列表回调接口
     *
     * @param walletInfo 客户端身份标识
     * @param callback   回调
     * @throws RemoteException 远程异常
     */
    void registerCallback(String walletInfo, DKListCallback2 callback) throws RemoteException;
}
