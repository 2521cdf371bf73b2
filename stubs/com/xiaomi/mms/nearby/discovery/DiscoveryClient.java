package com.xiaomi.mms.nearby.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import com.android.bluetooth.ble.app.MiuiNearbyScanInfoV2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Xiaomi Nearby's discovery client. MIUI scans for each registered peer (MAC and
 * service UUID) on the app's behalf and, on a match, starts the app's service with the
 * registered action and the ScanResult; this stand-in does the same with the LE scanner.
 */
public class DiscoveryClient {
    public final Context context;
    public final Map<String, ScanCallback> scans = new HashMap<>();
    public NearbyCallback callback;

    public DiscoveryClient(Context context) {
        this.context = context;
    }

    public BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    public void initSDK(NearbyCallback callback) {
        this.callback = callback;
        callback.onSdkState(scanner() == null ? 0 : 1);
    }

    /**
     * Returns 0 when the scan is registered, -1 when no LE scanner is available.
     */
    public int setNearbyScanConfig(String uuid, String action, String mac) {
        BluetoothLeScanner scanner = scanner();
        if (scanner == null) {
            return -1;
        }
        clearNearbyScanConfig(mac);
        ScanCallback scan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (callback != null) {
                    callback.onDeviceFound(result, new MiuiNearbyScanInfoV2(mac, uuid, result.getRssi()));
                }
                context.startService(new Intent(action).setPackage(context.getPackageName()).putExtra("ScanResult", result));
            }
        };
        // The id may be a service UUID or another name (the SDK passes the car's VIN): only a UUID narrows the scan.
        ScanFilter.Builder filter = new ScanFilter.Builder().setDeviceAddress(mac);
        try {
            filter.setServiceUuid(ParcelUuid.fromString(uuid));
        } catch (IllegalArgumentException notAUuid) {
            // the peer's address alone
        }
        scanner.startScan(Collections.singletonList(filter.build()), new ScanSettings.Builder().build(), scan);
        scans.put(mac, scan);
        if (callback != null) {
            callback.onScanStart();
        }
        return 0;
    }

    public boolean clearNearbyScanConfig(String mac) {
        ScanCallback scan = scans.remove(mac);
        BluetoothLeScanner scanner = scanner();
        if (scan == null || scanner == null) {
            return false;
        }
        scanner.stopScan(scan);
        if (scans.isEmpty() && callback != null) {
            callback.onScanStop();
        }
        return true;
    }

    public boolean clearNearbyScanConfig() {
        boolean cleared = false;
        for (String mac : scans.keySet().toArray(new String[0])) {
            cleared |= clearNearbyScanConfig(mac);
        }
        return cleared;
    }

    /**
     * MIUI pauses the wake-up scan for a connected peer (state 1) and resumes it on 0.
     */
    public void notifyDeviceConnectionStatus(String mac, int state) {
        ScanCallback scan = scans.get(mac);
        BluetoothLeScanner scanner = scanner();
        if (scan != null && scanner != null && state == 1) {
            scanner.stopScan(scan);
        }
    }
}
