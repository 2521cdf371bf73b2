/*
 * Receives Bluetooth LE scan results, filters them by MAC and by name, and keeps the accepted
 * devices in a list. onLeScan only wraps each result in a timestamped BleDevice and queues it on
 * workerHandler. ScanHandler then calls handleScannedDevice on the worker looper, which filters
 * the device and calls addDevice. The devices list is changed here only inside synchronized(this)
 * blocks, and notifications are posted to mainHandler.
 */
package com.fennetix;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fennetix.ble_sdk.ble.data.BleDevice;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleScanner2 implements BluetoothAdapter.LeScanCallback {
    /**
     * When true, every accepted result is appended even if its key is already listed, and
     * ReconnectRunnable is posted instead of ConnectTask.
     */
    public boolean allowDuplicates;
    public List<BleDevice> devices = new ArrayList<>();
    /**
     * A null or empty array turns off the name check. Otherwise a device passes if its name equals
     * any entry, or contains it when fuzzyMatch is set.
     */
    public String[] filterNames;
    /**
     * Compared with the device MAC, ignoring case. Null or empty turns off the MAC check.
     */
    public String filterName;
    public boolean fuzzyMatch;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ChannelCallback listener;
    /**
     * Delay in milliseconds before DelayedStartTask runs after stopScan(true). Zero or less means
     * no delayed start.
     */
    public long scanTimeout;
    public boolean scanActive;
    public HandlerThread workerThread;
    /**
     * Must be set before onLeScan, clearCallbacks or stopScan run, since they use it without a
     * null check.
     */
    public Handler workerHandler;

    /**
     * Every result is posted to BleDeviceDispatcher first, whether or not it is kept. Example:
     * with filterName empty, filterNames {"Car"} and fuzzyMatch true, a device named "MyCar1" is
     * added, while a null name is compared as "" and dropped.
     */
    public static void handleScannedDevice(BleScanner2 bleScanner, BleDevice bleDevice) {
        bleScanner.mainHandler.post(new BleDeviceDispatcher(bleScanner, bleDevice));
        if (TextUtils.isEmpty(bleScanner.filterName)) {
            String[] names = bleScanner.filterNames;
            if (names == null || names.length < 1) {
                bleScanner.addDevice(bleDevice);
                return;
            }
        }
        // If a MAC filter is set and differs from the device MAC, the method ends here without
        // adding the device.
        if (TextUtils.isEmpty(bleScanner.filterName) || bleScanner.filterName.equalsIgnoreCase(bleDevice.getMac())) {
            String[] names = bleScanner.filterNames;
            if (names != null && names.length > 0) {
                AtomicBoolean matchFound = new AtomicBoolean(false);
                int i = 0;
                int length = bleScanner.filterNames.length;
                while (i < length) {
                    String target = bleScanner.filterNames[i];
                    String deviceName = bleDevice.getName();
                    if (deviceName == null) {
                        deviceName = "";
                    }
                    boolean match = bleScanner.fuzzyMatch ? deviceName.contains(target) : deviceName.equals(target);
                    if (match) {
                        matchFound.set(true);
                    }
                    i++;
                }
                if (!matchFound.get()) {
                    return;
                }
            }
            bleScanner.addDevice(bleDevice);
        }
    }

    public final void clearCallbacks() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.workerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Results with a null device, or arriving while scanActive is false, are dropped. All others
     * are queued as message 0 for ScanHandler.
     */
    @Override
    public void onLeScan(BluetoothDevice scannedDevice, int rssi, byte[] scanRecord) {
        if (scannedDevice == null || !this.scanActive) {
            return;
        }
        Message message = this.workerHandler.obtainMessage();
        message.what = 0;
        message.obj = new BleDevice(scannedDevice, rssi, scanRecord, System.currentTimeMillis());
        this.workerHandler.sendMessage(message);
    }

    public final void addDevice(BleDevice bleDevice) {
        if (this.allowDuplicates) {
            synchronized (this) {
                this.devices.add(bleDevice);
            }
            this.mainHandler.post(new ReconnectRunnable(this));
            return;
        }
        // Without duplicates, a device counts as new only if no listed device has an equal
        // getKey(). Only a new device is added and gets a ConnectTask.
        AtomicBoolean isDuplicate = new AtomicBoolean(false);
        synchronized (this) {
            for (BleDevice device : this.devices) {
                if (device.getKey().equals(bleDevice.getKey())) {
                    isDuplicate.set(true);
                }
            }
        }
        if (!isDuplicate.get()) {
            synchronized (this) {
                this.devices.add(bleDevice);
            }
            this.mainHandler.post(new ConnectTask(this, bleDevice));
        }
    }

    /**
     * Returns the list itself, not a copy, so it changes as devices are added or cleared.
     */
    public static List getDevices(BleScanner2 bleScanner) {
        return bleScanner.devices;
    }

    /**
     * Clears the list and every pending task on both handlers before posting anything new. The
     * StateUpdateTask therefore survives the flush, and so does a DelayedStartTask, which with
     * isRestart and scanTimeout 10000 runs 10 s later.
     */
    public final void stopScan(boolean isRestart) {
        synchronized (this) {
            this.devices.clear();
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        this.workerHandler.removeCallbacksAndMessages(null);
        if (isRestart && this.scanTimeout > 0L) {
            this.mainHandler.postDelayed(new DelayedStartTask(this), this.scanTimeout);
        }
        this.mainHandler.post(new StateUpdateTask(this, isRestart));
    }

    public boolean isAllowDuplicates() {
        return this.allowDuplicates;
    }

    /**
     * Holds the scanner through a WeakReference, so a message still queued after the scanner is
     * collected is ignored.
     */
    public static final class ScanHandler extends Handler {
        public transient Object nbsHandler = new Object();
        public final WeakReference<BleScanner2> owner;

        public ScanHandler(Looper looper, BleScanner2 scanner) {
            super(looper);
            this.owner = new WeakReference<>(scanner);
        }

        @Override
        public void handleMessage(Message msg) {
            BleScanner2 scanner = this.owner.get();
            if (scanner != null && msg.what == 0) {
                BleDevice device = (BleDevice) msg.obj;
                if (device != null) {
                    BleScanner2.handleScannedDevice(scanner, device);
                }
            }
        }
    }
}
