/*
 * Runnable that sends one CommandInfo through the manager's wallet service. On RemoteException it
 * logs the failure and asks the manager to recover the wallet service; the command itself is not
 * resent here.
 */
package com.fennetix;

import android.os.RemoteException;

import com.huawei.wallet.ble.service.CommandInfo;

public class SendMessageTask implements Runnable {
    public transient Object nbsHandler;

    public final BleIcceManager manager;
    public final CommandInfo info;


    public SendMessageTask(BleIcceManager manager, CommandInfo info) {
        this.nbsHandler = new Object();
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            BleIcceManager.getWalletService(this.manager).sendMessage(info);
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause("HuaweiWallet", "sendMessage failed", e);
            BleIcceManager.triggerRecoverWalletService(this.manager);
        }
    }
}
