/*
 * Asks the bound wallet service whether this app's package meets its precondition, then completes
 * a SyncFuture with the answer. A result code of 0 yields true, and any other code yields false. A
 * RemoteException instead triggers wallet service recovery and completes the future exceptionally,
 * so a waiting caller gets the error rather than a value.
 */
package com.fennetix;

import android.os.RemoteException;

import com.huawei.wallet.ble.service.Response;

public class PreConditionCheckTask implements Runnable {
    public final BleIcceManager manager;

    public final SyncFuture callback;
    public transient Object nbsHandler = new Object();

    public PreConditionCheckTask(final BleIcceManager manager, final SyncFuture callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            AppLogger.logError("BleIcceManager", "call isMeetPreCondition");
            final String packageName = BleIcceManager.getKppService(manager).getPackageName();
            AppLogger.logError("BleIcceManager", "app packageName " + packageName);
            final Response meetPreCondition = BleIcceManager.getWalletService(manager).isMeetPreCondition(packageName);
            AppLogger.logError("BleIcceManager", "isMeetPreCondition resultCode: " + meetPreCondition.getResultCode());
            callback.set(meetPreCondition.getResultCode() == 0);
        } catch (final RemoteException ex) {
            AppLogger.logErrorWithCause("BleIcceManager", "Check huawei user agreement failed", ex);
            BleIcceManager.triggerRecoverWalletService(manager);
            callback.setException(ex);
        }
    }
}
