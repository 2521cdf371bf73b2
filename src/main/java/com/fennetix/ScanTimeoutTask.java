/*
 * Timer task that, when it fires, logs the scan timeout, has KPPManager cancel its timer, and then
 * stops BLE through stopBle, in that order.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

import java.util.TimerTask;

/**
 * Stops the BLE scan that startScanTimeout armed 30 s earlier.
 */
public class ScanTimeoutTask extends TimerTask {
    public final KPPManager manager;

    public ScanTimeoutTask(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppLogger.logError(KPPManager.logTag, "scan time out");
        KPPManager.cancelTimer(manager);
        manager.stopBle();
    }
}
