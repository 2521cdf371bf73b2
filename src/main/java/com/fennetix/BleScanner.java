package com.fennetix;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Foreground LE scan used while the wake service is off. Results and failures go to listener.
 */
public class BleScanner {
    public final Application application;
    public final BleScanCallback scanCallback = new BleScanCallback(this);
    public BleScanListener listener;
    public BluetoothLeScanner leScanner;

    public interface BleScanListener {
        void onScanResult(ScanResult result);

        void onScanError(KPPException e);
    }

    public BleScanner(Application application) {
        this.application = application;
    }

    /**
     * Restarts the scan, so a second call does not register the callback twice.
     */
    public void startScan() {
        stopScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        leScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            handleScanFailure(new KPPException(10002001, "Ble not open"));
            return;
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // No filter: onDeviceScanned checks the service UUIDs itself.
        leScanner.startScan(null, settings, scanCallback);
    }

    public void retry() {
        startScan();
    }

    public void stopScan() {
        if (leScanner != null) {
            leScanner.stopScan(scanCallback);
            leScanner = null;
        }
    }

    public void handleScanResult(ScanResult result) {
        if (listener != null) {
            listener.onScanResult(result);
        }
    }

    public void handleScanFailure(KPPException e) {
        if (listener != null) {
            listener.onScanError(e);
        }
    }
}
