package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;

import java.util.HashMap;

public class ScanStateHandler extends BleCallbackBase {
    public final BleConnectionManager scanner;

    public ScanStateHandler(BleConnectionManager bleConnectionManager) {
        this.scanner = bleConnectionManager;
    }

    /**
     * True installs an empty device map, so devices from earlier scans are dropped.
     */
    public void onScanStateChanged(boolean z) {
        if (z) {
            AppLogger.logInfo(BleConnectionManager.TAG, "on scan started!");
            this.scanner.bleDeviceMap = new HashMap();
            return;
        }
        // Scan stopped: BLE_NOT_OPEN is posted to the main handler so that listeners get it on
        // that thread.
        BleConnectionManager bleConnectionManager = this.scanner;
        bleConnectionManager.mainHandler.post(new BleEventNotifier(bleConnectionManager, "", BleEventInterface.State.BLE_NOT_OPEN, null));
    }
}
