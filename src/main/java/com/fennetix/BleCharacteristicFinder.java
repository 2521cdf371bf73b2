/*
 * Finds the vehicle GATT service on a BluetoothGatt and sorts its characteristics into the public
 * fields by short UUID. The service with id fff0 is preferred, and the static serviceId is the
 * fallback. Nothing is found while getServices is empty. Callers need writeCharacteristic and
 * notifyCharacteristic; the data and primary characteristics are optional.
 */
package com.fennetix;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

/**
 * Gets and initializes the BluetoothGattCharacteristics.
 */
public class BleCharacteristicFinder {
    /** Short id (four lower-case hex digits) of a vehicle service other than fff0; unset by default. */
    public static String serviceId;

    public BluetoothGatt gatt;
    public BluetoothGattService service = null;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public BluetoothGattCharacteristic notifyCharacteristic = null;
    public BluetoothGattCharacteristic dataCharacteristic = null;
    public BluetoothGattCharacteristic primaryCharacteristic = null;
    public BleCharacteristicFinder(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /**
     * Returns true only when both fffa and fffb are present. If no service matches, no
     * characteristic is assigned.
     */
    public boolean discoverCharacteristics() {
        // take the first service whose short uuid is fff0
        for (BluetoothGattService item : gatt.getServices()) {
            // Characters 4 to 7 of the UUID string are the 16-bit short id;
            // 0000fff0-0000-1000-8000-00805f9b34fb gives fff0. UUID.toString is lower case, so
            // serviceId must be lower case too.
            String shortUUID = item.getUuid().toString().substring(4, 8);
            if (shortUUID.equals("fff0")) {
                service = item;
                break;
            }
        }

        // otherwise fall back to the configured service id
        if (serviceId != null && service == null) {
            for (BluetoothGattService item : gatt.getServices()) {
                String shortUUID = item.getUuid().toString().substring(4, 8);
                if (shortUUID.equals(serviceId)) {
                    service = item;
                    break;
                }
            }
        }

        String shortUUID;
        if (service != null) {
            // The loop does not stop at the first match, so a later characteristic with the same
            // short id replaces the earlier one.
            for (BluetoothGattCharacteristic item : service.getCharacteristics()) {
                shortUUID = item.getUuid().toString().substring(4, 8);
                switch (shortUUID) {
                    case "fffa":
                        writeCharacteristic = item;
                        break;
                    case "fffb":
                        notifyCharacteristic = item;
                        break;
                    case "fff1":
                        dataCharacteristic = item;
                        AppLogger.logDebug("BleCharacteristics", dataCharacteristic + "");
                        break;
                    case "fff0":
                        primaryCharacteristic = item;
                }
            }
        }

        // write and notify characteristics are both required
        return notifyCharacteristic != null && writeCharacteristic != null;
    }
}
