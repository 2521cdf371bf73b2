/*
 * Registers the manager's wallet listener with the wallet service under the manager's type id and
 * records whether the service accepted it. If the call throws a RemoteException, it logs the error
 * and starts the manager's service recovery instead.
 */
package com.fennetix;

import android.os.RemoteException;

import com.huawei.wallet.ble.service.Response;

/**
 * Registers the manager's listener with the Huawei Wallet service, once; a remote failure starts
 * the service's recovery.
 */
public class RegisterListenerTask implements Runnable {
    public final BleIcceManager manager;

    public RegisterListenerTask(BleIcceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            Response response = BleIcceManager.getWalletService(manager).registerListener(
                    BleIcceManager.getHuaweiTypeId(manager), BleIcceManager.getBleWalletListener(manager));
            AppLogger.logError("BleIcceManager", "registerListener resultCode: " + response.getResultCode());
            // Only result code 0 counts as registered; any other code sets the flag to false.
            BleIcceManager.setListenerRegistered(manager, response.getResultCode() == 0);
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause("BleIcceManager", "registerListener failed", e);
            BleIcceManager.runRecoverWalletService(manager);
        }
    }
}
