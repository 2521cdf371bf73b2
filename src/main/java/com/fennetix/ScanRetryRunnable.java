/*
 * Runs a foreground scan every 6 seconds while scanning is enabled and no device is connected.
 * Once a device is connected or scanning is disabled, run does not post itself again, which ends
 * the loop.
 */
package com.fennetix;

import android.text.TextUtils;

public class ScanRetryRunnable implements Runnable {
    public transient Object nbsHandler;

    public final BleConnectionManager owner;

    public ScanRetryRunnable(BleConnectionManager owner) {
        this.nbsHandler = new Object();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(ByteUtils.getConnectedDevice())) {
            AppLogger.logDebug(BleKeyManager.TAG, "connected device is not null skip scan");
            return;
        }
        if (BleKeyManager.isScanEnabled(this.owner)) {
            BleKeyManager.startForegroundScanOf(this.owner);
            // Removing any pending copy first leaves at most one scheduled copy of this runnable.
            BleKeyManager.getMainHandler(this.owner).removeCallbacks(this);
            BleKeyManager.getMainHandler(this.owner).postDelayed(this, 6000L);
        }
    }
}
