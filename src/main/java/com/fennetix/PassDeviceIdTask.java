/*
 * Asks the wallet service for the pass device id and completes a SyncFuture with it, or with the
 * RemoteException when the remote call fails.
 */
package com.fennetix;

import android.os.RemoteException;

import com.huawei.wallet.ble.service.PassResponse;

public class PassDeviceIdTask implements Runnable {
  public transient Object nbsHandler = new Object();

  public final BleIcceManager manager;
  public final SyncFuture callback;

    public PassDeviceIdTask(BleIcceManager manager, SyncFuture callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        PassResponse response;
        try {
            AppLogger.logError("BleIcceManager", "call getPassDeviceId");
            response = BleIcceManager.getWalletService(manager).getPassDeviceId(BleIcceManager.getHuaweiTypeId(manager));
            AppLogger.logError("BleIcceManager", "getPassDeviceId resultCode: " + response.getResultCode());
            // The result code is only logged; the id is set whatever that code is.
            this.callback.set(response.getPassDeviceId());
        } catch (RemoteException e) {
            e.printStackTrace();

            // Recovery is started before the future fails, so callers waiting on the future wake
            // only after recovery has been triggered.
            BleIcceManager.triggerRecoverWalletService(manager);

            this.callback.setException(e);
        }
    }
}
