package com.fennetix;

import android.bluetooth.le.ScanResult;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/**
 * BleConnectionHub's scan result conversion under the name KPPManager calls it by.
 */
public class BleDeviceParser {
    public static BleDevice fromScanResult(ScanResult result) {
        return BleConnectionHub.toBleDevice(result);
    }
}
