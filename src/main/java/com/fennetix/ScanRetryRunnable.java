package com.fennetix;

import android.text.TextUtils;

/**
 * Repeats a foreground scan every 6 s while scanning is enabled. It stops rescheduling once a
 * device is connected or scanning is disabled.
 */
public class ScanRetryRunnable implements Runnable {
    public transient Object nbsHandler;

    public final BleConnectionManager owner;

    public ScanRetryRunnable(BleConnectionManager owner) {
        this.nbsHandler = new Object();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(ByteUtils.getFirstBleDeviceId())) {
            AppLogger.logDebug(BleConnectionManager.TAG, "connected device is not null skip scan");
            return;
        }
        if (this.owner.autoConnectEnabled) {
            this.owner.startForegroundScan();
            // Removes any queued copy first so at most one pending run stays scheduled.
            this.owner.mainHandler.removeCallbacks(this);
            this.owner.mainHandler.postDelayed(this, 6000L);
        }
    }
}
