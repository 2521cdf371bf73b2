/*
 * Holds one scan result, made either from a scan or from a Parcel. A name or MAC set explicitly
 * overrides what the platform device reports, and the VIN, key and address getters all resolve
 * through those two lookups.
 */
package com.fennetix.ble_sdk.ble.data;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.fennetix.BleDeviceCreator;
import com.fennetix.ScanRecord;

import java.util.List;

/**
 * A scanned BLE peer. A vehicle advertises its VIN (or its last 16 characters) as its name.
 */
public class BleDevice implements Parcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = new BleDeviceCreator();

    public BluetoothDevice device;
    public byte[] scanRecord;
    public int rssi;
    public long timestamp;
    public String name;
    public String mac;
    public boolean locked;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestamp) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestamp = timestamp;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one means changing both.
     */
    public BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        scanRecord = in.createByteArray();
        rssi = in.readInt();
        timestamp = in.readLong();
        name = in.readString();
        mac = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeByteArray(scanRecord);
        dest.writeInt(rssi);
        dest.writeLong(timestamp);
        dest.writeString(name);
        dest.writeString(mac);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        // An explicit name wins; with neither a name nor a device the result is null. The platform
        // lookup is not permission-checked here, while getName(Context) checks BLUETOOTH_CONNECT
        // first.
        if (name != null || device == null) {
            return name;
        }
        return device.getName();
    }

    /**
     * Null while the app lacks BLUETOOTH_CONNECT (Android 12 and later).
     */
    public String getName(Context context) {
        if (Build.VERSION.SDK_INT >= 31 && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        // Same rule as getName: a set MAC wins, otherwise the platform device's address, or null
        // without a device.
        if (mac != null || device == null) {
            return mac;
        }
        return device.getAddress();
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAddress() {
        return getMac();
    }

    public String getDeviceId() {
        return getMac();
    }

    public String getKey() {
        return getMac();
    }

    /**
     * Whatever name resolves is taken as the VIN; no length or format check is made.
     */
    public String getVin() {
        return getName();
    }

    public String getVid() {
        return getVin();
    }

    public int getRssi() {
        return rssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public List<ParcelUuid> getServiceUuids() {
        // The stored advertisement is parsed anew on each call; with no scan record the result is
        // null.
        return scanRecord == null ? null : ScanRecord.parse(scanRecord).serviceUuids;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
