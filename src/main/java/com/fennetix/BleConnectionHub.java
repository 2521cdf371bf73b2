/*
 * A single hub serves the whole process through Holder.INSTANCE. A connect first checks that the
 * adapter is on, then asks bluetoothCache for the device's BleBluetooth, creating one if needed,
 * and lets it open the link; a disconnect finds that same object by the device key. Whether a
 * device counts as connected is its membership in bluetoothCache, and connectStates only refines
 * the state reported for such a device.
 */
package com.fennetix;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The BLE client: scans through BleScanner3, connects devices and keeps their links in
 * bluetoothCache. BleConnectionManager.initBleManager fills the fields before first use.
 */
public class BleConnectionHub {
    /**
     * INSTANCE is built when Holder is first initialized; hub only mirrors it, so every Holder
     * object points at the one hub.
     */
    public static class Holder {
        public static final BleConnectionHub INSTANCE = new BleConnectionHub();
        public final BleConnectionHub hub = INSTANCE;
    }

    /**
     * Creating this Holder during BleConnectionHub's own class initialization also initializes
     * Holder, so the singleton exists once this class is initialized.
     */
    public static final Holder holder = new Holder();

    public int maxConnectCount = 7;
    public Application application;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BleBluetoothCache bluetoothCache;
    public ScanConfig scanRuleConfig;
    public long connectTimeout = 10000L;
    public long retryInterval = 5000L;
    public long operateTimeout = 5000L;
    /**
     * Keyed by BleDevice.getKey(); nothing here removes entries, so an old state stays in the map
     * and is hidden only by the connection check in getConnectState.
     */
    public final Map<String, Integer> connectStates = new HashMap<>();

    public BleConnectionHub setDebug(boolean debug) {
        BleLogger.enabled = debug;
        return this;
    }

    /**
     * A result without a scan record gives a device with null record bytes; the timestamp is the
     * time of conversion, not of the scan.
     */
    public static BleDevice toBleDevice(ScanResult result) {
        android.bluetooth.le.ScanRecord record = result.getScanRecord();
        return new BleDevice(result.getDevice(), result.getRssi(), record == null ? null : record.getBytes(),
                System.currentTimeMillis());
    }

    public BleDevice findDevice(String mac) {
        return new BleDevice(bluetoothAdapter.getRemoteDevice(mac), 0, null, System.currentTimeMillis());
    }

    public BluetoothGatt connectDevice(String mac, BleGattCallbackBase callback) {
        return connect(findDevice(mac), callback);
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallbackBase callback) {
        // With Bluetooth off the failure goes to the callback and null is returned, so callers
        // must accept a null gatt.
        if (!bluetoothAdapter.isEnabled()) {
            callback.onConnectFail(device, new OtherException("Bluetooth not enable!"));
            return null;
        }
        return bluetoothCache.getOrCreateBluetooth(device).connect(device, false, callback);
    }

    /**
     * An active disconnect is reported to the connect callback as such; a passive one is taken for
     * a lost link.
     */
    public void disconnectDevice(BleDevice device, boolean active) {
        BleBluetooth bluetooth;
        // Only the lookup holds the cache lock; an unknown device key is ignored.
        synchronized (bluetoothCache) {
            bluetooth = bluetoothCache.nameCache.get(device.getKey());
        }
        if (bluetooth != null) {
            bluetooth.disconnect(active);
        }
    }

    public void startScan(BleCallbackBase callback) {
        ScanConfig config = scanRuleConfig;
        // The scanner gets the negation of exactMatch.
        BleScanner3.InstanceHolder.INSTANCE.startScan(config.serviceUuids, config.deviceNames, config.deviceName,
                !config.exactMatch, config.autoConnect, config.timeoutMillis, callback);
    }

    public void stopScanning(int result) {
        BleScanner3.InstanceHolder.INSTANCE.stopScan(result);
    }

    public List<BleDevice> getConnectedDevices() {
        return bluetoothCache.getDevices();
    }

    /**
     * No separate scan list is kept: this returns the connected devices.
     */
    public List<BleDevice> getScannedDevices() {
        return getConnectedDevices();
    }

    /** true drops the link on purpose, false drops it as a lost link (it is connected again). */
    public void setDeviceLock(BleDevice device, boolean locked) {
        disconnectDevice(device, locked);
    }

    public boolean isDeviceLocked(BleDevice device) {
        return isConnected(device);
    }

    public boolean isConnected(BleDevice device) {
        return bluetoothCache.containsDevice(device);
    }

    /**
     * The state set for a connected device, STATE_CONNECTED while none is set, and
     * STATE_DISCONNECTED (0) once the link is gone.
     */
    public int getConnectState(BleDevice device) {
        if (device == null || !isConnected(device)) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        Integer state = connectStates.get(device.getKey());
        // Example: a connected device with no entry gives STATE_CONNECTED (2); one set to 1 gives
        // 1; once it leaves bluetoothCache it gives 0 whatever the map holds.
        return state != null ? state : BluetoothProfile.STATE_CONNECTED;
    }

    public void setConnectState(BleDevice device, int state) {
        connectStates.put(device.getKey(), state);
    }
}
