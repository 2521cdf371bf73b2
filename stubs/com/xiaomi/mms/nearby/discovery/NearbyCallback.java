/*
 * Here the app's LE scanner drives these.
 */
package com.xiaomi.mms.nearby.discovery;

import android.bluetooth.le.ScanResult;

import com.android.bluetooth.ble.app.MiuiNearbyScanInfoV2;

/**
 * Stand-in for Xiaomi Nearby's discovery callback.
 */
public abstract class NearbyCallback {
    public abstract void onDeviceFound(ScanResult scanResult, MiuiNearbyScanInfoV2 info);

    public abstract void onScanStart();

    public abstract void onScanStop();

    public abstract void onSdkState(int state);
}
