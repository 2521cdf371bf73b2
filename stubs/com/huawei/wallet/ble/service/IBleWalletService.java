package com.huawei.wallet.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the BLE car-key service that Huawei Wallet exports (a private AIDL, served by no
 * registry). Only a binder living in this process resolves; the wallet app is not installed here.
 */
public interface IBleWalletService extends IInterface {

    abstract class Stub extends Binder implements IBleWalletService {
        public static final String DESCRIPTOR = "com.huawei.wallet.ble.service.IBleWalletService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBleWalletService asInterface(IBinder binder) {
            return binder == null ? null : (IBleWalletService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    PassResponse queryPassCardInfo(String typeId, String filter) throws RemoteException;

    PassResponse getPassDeviceId(String typeId) throws RemoteException;

    Response isMeetPreCondition(String packageName) throws RemoteException;

    Response sendMessage(CommandInfo command) throws RemoteException;

    Response registerListener(String typeId, IBleWalletListener listener) throws RemoteException;
}
