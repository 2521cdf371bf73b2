package com.fennetix;

/**
 * Listener of a BleScanner3 scan: told when the scan starts (true) or fails to start (false).
 */
public interface ChannelCallback {
    void onScanStateChanged(boolean started);
}
