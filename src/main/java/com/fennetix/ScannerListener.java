package com.fennetix;

/** The plain scanner's result listener, as the manager names it. */
public class ScannerListener extends BleScanResultListener {
    public ScannerListener(BleConnectionManager manager) {
        super(manager);
    }
}
