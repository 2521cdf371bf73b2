package com.fennetix;

public class ScanResetCallback implements CompletionCallback {
    public final BleConnectionManager scanner;

    public ScanResetCallback(BleConnectionManager scanner) {
        this.scanner = scanner;
    }

    /**
     * After a successful reset, scanning restarts with the manager's current auto-connect setting.
     */
    @Override // com.fennetix.CompletionCallback
    public void onSuccess() {
        BleConnectionManager bleConnectionManager = this.scanner;
        if (bleConnectionManager.autoConnectEnabled) {
            bleConnectionManager.startBle(bleConnectionManager.application);
        }
    }

    /**
     * Only logged; scanning is not restarted.
     */
    @Override // com.fennetix.CompletionCallback
    public void onFailure(Exception exc) {
        AppLogger.logErrorWithCause(BleConnectionManager.TAG, "Reset ble scan failed", exc);
    }
}
