/*
 * Runnable that asks the secondary wallet service for the pass device id of the manager's type id
 * and completes a SyncFuture with it. A RemoteException completes the future with that exception
 * instead, so a caller waiting on it is released.
 */
package com.fennetix;

import android.os.RemoteException;

import com.huawei.wallet.ble.service.PassResponse;

public class WearDeviceIdTask implements Runnable{
    public transient Object nbsHandler = new Object();

    public final BleIcceManager manager;
    public final SyncFuture callback;

    public WearDeviceIdTask(BleIcceManager manager, SyncFuture callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Logger2.logError("BleIcceManager", "call getWearDeviceId");
            PassResponse passResponse = BleIcceManager.getSecondaryWalletService(this.manager)
                    .getPassDeviceId(BleIcceManager.getHuaweiTypeId(this.manager));
            Logger2.logError("BleIcceManager", "getWearDeviceId resultCode: " +
                    passResponse.getResultCode());
            // The id is set whatever the result code is; the code is only logged, so a non-success
            // code still completes the future with the id the response carries.
            callback.set(passResponse.getPassDeviceId());
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.setException(e);
        }
    }
}
