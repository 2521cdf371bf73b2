/*
 * Runs a Bluetooth LE scan filtered to one device address, using the adapter reached through the
 * service's BluetoothManager. startScan builds a BleKeyScanCallback, stores it and the scanner in
 * fields, and then starts the scan. stopScan reads those same fields to stop the scan and clears
 * them. When setup or start throws, the partial scan is stopped and cooldownUntil is pushed 30
 * seconds ahead.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.DigitalKeyService;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BleKeyScanner {

    public final DigitalKeyService service;

    public final DigitalKeyController repository;

    public final CoroutineScope settingsStore;

    /**
     * Holds the callback given to the running scan; startScan stores it before starting, so
     * stopScan can find it even if the start call throws.
     */
    public ScanCallback scanCallback;

    public BluetoothLeScanner scanner;
    /**
     * Milliseconds on the elapsed-realtime clock, which wall-clock changes do not move; only the
     * failure path in startScan writes it.
     */
    public long cooldownUntil;

    public String address = "";

    public BleKeyScanner(DigitalKeyService service, DigitalKeyController repository, CoroutineScope settingsStore) {
        this.service = service;
        this.repository = repository;
        this.settingsStore = settingsStore;
    }

    public final void startScan(int scanMode, String deviceAddress, String extra) {
        // Android's check requires six colon-separated uppercase hex pairs, so a malformed or
        // lowercase address returns here without touching scanner state.
        if (!BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            return;
        }
        // The holder is passed into the callback before its element is set, so the callback can
        // reach itself through it later.
        final ObjectRef objectRef = new ObjectRef();
        objectRef.element = new BleKeyScanCallback(this, objectRef, extra, deviceAddress);
        try {
            BluetoothAdapter bluetoothAdapter = ((BluetoothManager) this.service.getSystemService(BluetoothManager.class)).getAdapter();
            BluetoothLeScanner leScanner = null;
            if (bluetoothAdapter != null) {
                leScanner = bluetoothAdapter.getBluetoothLeScanner();
            }
            // Assigned before the null check, so a missing adapter or scanner leaves the field
            // null rather than keeping an earlier scanner.
            this.scanner = leScanner;
            if (leScanner == null) {
                return;
            }
            Object element = objectRef.element;
            if (element == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cb");
                throw null;
            }
            this.scanCallback = (ScanCallback) element;
            // The filter limits results to the requested address; scanMode goes straight to
            // ScanSettings, where an invalid mode throws and lands in the catch below.
            ScanFilter scanFilterBuild = new ScanFilter.Builder().setDeviceAddress(deviceAddress).build();
            List listOf = CollectionsKt.listOf(scanFilterBuild);
            ScanSettings scanSettingsBuild = new ScanSettings.Builder().setScanMode(scanMode).build();
            Object callback = objectRef.element;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cb");
                throw null;
            }
            leScanner.startScan(listOf, scanSettingsBuild, (ScanCallback) callback);
        } catch (Exception e) {
            // After a failure, scanning is held back for 30 seconds
            stopScan();
            this.cooldownUntil = SystemClock.elapsedRealtime() + 30_000L;
        }
    }

    public final void stopScan() {
        // Clearing the field before stopping makes a repeated call skip the scanner; errors from
        // stopScan are swallowed, and the scanner reference is dropped either way.
        ScanCallback callback = this.scanCallback;
        this.scanCallback = null;
        if (callback != null) {
            try {
                BluetoothLeScanner scanner = this.scanner;
                if (scanner != null) {
                    scanner.stopScan(callback);
                }
            } catch (Throwable ignored) {
            }
        }
        this.scanner = null;
    }
}
