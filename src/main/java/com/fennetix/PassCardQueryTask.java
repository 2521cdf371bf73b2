/*
 * Runnable that queries the wallet service for pass card status and hands the outcome to a
 * SyncFuture: the card list on success, or the RemoteException on failure. It gets the service and
 * type id through BleIcceManager's static accessors. It logs each returned card that has a pass
 * id.
 */
package com.fennetix;

import android.os.RemoteException;

import com.huawei.wallet.ble.service.PassCardInfo;
import com.huawei.wallet.ble.service.PassResponse;

import java.util.List;

public class PassCardQueryTask implements Runnable {

    public final BleIcceManager manager;
    public transient Object nbsHandler = new Object();
    public final SyncFuture callback;

    public PassCardQueryTask(BleIcceManager manager, SyncFuture syncFuture) {
        this.manager = manager;
        callback = syncFuture;
    }

    @Override
    public void run() {
        try {
            AppLogger.logError("BleIcceManager", "call queryPassCardInfo");
            PassResponse response = BleIcceManager.getWalletService(manager).queryPassCardInfo(BleIcceManager.getHuaweiTypeId(manager), "STATUS");
            AppLogger.logError("BleIcceManager", "queryPassCardInfo resultCode: " + response.getResultCode());
            List<PassCardInfo> cardInfos = response.getCardInfoList();
            if (cardInfos != null) {
                for (final PassCardInfo info : cardInfos) {
                    if (info.getPassId() != null) {
                        AppLogger.logInfo("BleIcceManager", "PassCardInfo passId " + info.getPassId() + ", status " + info.getStatus());
                    }
                }
            }
            // The list is set even when it is null, so whoever holds the future must handle a null
            // list as well as an empty one.
            this.callback.set(cardInfos);
        } catch (RemoteException e) {
            e.printStackTrace();
            this.callback.setException(e);
        }
    }

}
