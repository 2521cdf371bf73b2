/*
 * Orders BleBluetooth objects by device key, ignoring case; each compared element must be a
 * BleBluetooth with a non-null key.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;

import java.util.Comparator;

public class BluetoothNameComparator implements Comparator {
    public BluetoothNameComparator(BleBluetoothCache cache) {
    }

    @Override
    public int compare(Object first, Object second) {
        BleBluetooth bluetooth = (BleBluetooth) first;
        BleBluetooth other = (BleBluetooth) second;
        return bluetooth.getDeviceKey().compareToIgnoreCase(other.getDeviceKey());
    }
}
