/*
 * Keeps two keyed registries of BleBluetooth objects, both guarded by the instance lock. lruCache
 * is what findBluetooth, containsDevice and getDevices answer from, and in this class only
 * addBluetooth fills it. nameCache is a separate get-or-create store used by getOrCreateBluetooth
 * and cleared entry by entry through removeByName, so creating a BleBluetooth there does not add
 * it to lruCache. getDevices first drops from lruCache every device the connection hub no longer
 * reports as connected, then lists the rest in key order.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.utils.BleLruHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BleBluetoothCache {
    public final HashMap<String, BleBluetooth> nameCache;
    public final BleLruHashMap<String, BleBluetooth> lruCache;

    public BleBluetoothCache() {
        // The capacity comes from the hub singleton's maxConnectCount and is read once, at
        // construction.
        this.lruCache = new BleLruHashMap<>(BleConnectionHub.Holder.INSTANCE.maxConnectCount);
        this.nameCache = new HashMap<>();
    }

    public void addBluetooth(BleBluetooth bluetooth) {
        synchronized(this) {
            // A null argument or a key already present is ignored, so the first object added under
            // a key stays.
            if (bluetooth != null && !this.lruCache.containsKey(bluetooth.getDeviceKey())) {
                this.lruCache.put(bluetooth.getDeviceKey(), bluetooth);
            }

        }
    }

    public void removeBluetooth(BleBluetooth bluetooth) {
        synchronized(this) {
            if (bluetooth != null && this.lruCache.containsKey(bluetooth.getDeviceKey())) {
                this.lruCache.remove(bluetooth.getDeviceKey());
            }

        }
    }

    public BleBluetooth findBluetooth(BleDevice deviceByQuery) {
        synchronized(this) {
            return deviceByQuery == null ? null : (this.lruCache.containsKey(deviceByQuery.getKey()) ? this.lruCache.get(deviceByQuery.getKey()) : null);
        }
    }

    public BleBluetooth getOrCreateBluetooth(BleDevice device) {
        synchronized(this) {
            // device must not be null; a key seen before returns the same object instead of a new
            // one.
            BleBluetooth bluetooth = this.nameCache.get(device.getKey());
            if (bluetooth == null) {
                bluetooth = new BleBluetooth(device);
                this.nameCache.put(bluetooth.getDeviceKey(), bluetooth);
            }

            return bluetooth;
        }
    }

    public void removeByName(BleBluetooth bluetooth) {
        synchronized(this) {
            if (bluetooth != null && this.nameCache.containsKey(bluetooth.getDeviceKey())) {
                this.nameCache.remove(bluetooth.getDeviceKey());
            }

        }
    }

    public boolean containsDevice(BleDevice device) {
        synchronized(this) {
            return device != null && this.lruCache.containsKey(device.getKey());
        }
    }

    public List<BleDevice> getDevices() {
        synchronized(this) {
            // The loop walks a sorted copy, so removeBluetooth can change lruCache without
            // disturbing it; the nested lock is reentrant.
            List<BleBluetooth> bluetooths = this.getSortedBluetooths();
            for (int i = 0; i < bluetooths.size(); i++) {
                BleBluetooth bluetooth = bluetooths.get(i);
                if (!BleConnectionHub.Holder.INSTANCE.isConnected(bluetooth.bleDevice)) {
                    this.removeBluetooth(bluetooth);
                }
            }

            ArrayList<BleDevice> devices = new ArrayList<>();
            // The map is read again after pruning, so only entries still connected are returned.
            for (BleBluetooth bluetooth : this.getSortedBluetooths()) {
                if (bluetooth != null) {
                    devices.add(bluetooth.bleDevice);
                }
            }

            return devices;
        }
    }

    public List<BleBluetooth> getSortedBluetooths() {
        synchronized(this) {
            ArrayList list = new ArrayList<>(this.lruCache.values());
            // Entries are ordered by device key, ignoring case.
            Collections.sort(list, new BluetoothNameComparator(this));
            return list;
        }
    }
}
