package com.huawei.wallet.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Huawei Wallet's listener AIDL: Bluetooth state, ICCE commands and procedure
 * status of each paired car, reported by the wallet.
 */
public interface IBleWalletListener extends IInterface {

    abstract class Stub extends Binder implements IBleWalletListener {
        public Stub() {
            attachInterface(this, "com.huawei.wallet.ble.service.IBleWalletListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void notifyBluetoothStatus(String deviceMac, int status);

    String notifyCommand(String deviceMac, String command);

    void notifyProcedureStatus(String deviceMac, BleProcedureStatus status);
}
