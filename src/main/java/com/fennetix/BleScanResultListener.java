/*
 * Feeds BLE scan results to the connection manager. Each result is converted to a BleDevice
 * through the hub, and the device and the raw result go to onDeviceScanned with a false flag. Scan
 * errors produce no action here.
 */
package com.fennetix;

import android.bluetooth.le.ScanResult;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class BleScanResultListener implements BleScanner.BleScanListener {
    public final BleConnectionManager bleManager;

    public BleScanResultListener(BleConnectionManager bleManager) {
        this.bleManager = bleManager;
    }

    public void onScanResult(ScanResult result) {
        BleDevice bleDevice = BleConnectionHub.toBleDevice(result);
        bleManager.onDeviceScanned(bleDevice, result, false);
    }

    public void onScanError(KPPException e) {
    }
}
