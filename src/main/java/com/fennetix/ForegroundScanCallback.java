package com.fennetix;

/** The foreground scan's callback, as the manager names it. */
public class ForegroundScanCallback extends ScanStateHandler {
    public ForegroundScanCallback(BleConnectionManager manager) {
        super(manager);
    }
}
