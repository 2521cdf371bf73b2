package com.fennetix;

/** The scan reset's init callback, as the service binder names it. */
public class ResetScanCallback extends ScanResetCallback {
    public ResetScanCallback(BleConnectionManager manager) {
        super(manager);
    }
}
