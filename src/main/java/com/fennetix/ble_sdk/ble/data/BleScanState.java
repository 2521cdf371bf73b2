/*
 * Two scanner states: idle, or a scan in progress.
 */
package com.fennetix.ble_sdk.ble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
