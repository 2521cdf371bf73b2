/*
 * Connection callback for one slave lock at a given address, reporting into a
 * BleConnectionManager. The last character of the device name ('1', '2' or '3') picks which of the
 * manager's three device slots it occupies: on success the device is wrapped, stored in that slot
 * and its characteristics handed to setupGattOf; on disconnect the slot is set to null. After a
 * failed connect or a disconnect, and only while the manager's BLE service is null, it calls retry
 * on the slave connect reference or, when there is none, scheduleScanOf with 500L.
 */
package com.fennetix;

import android.bluetooth.BluetoothGatt;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;

public class SlaveConnectCallback extends BleGattCallbackBase {
    public final BleConnectionManager owner;
    public final String address;

    public SlaveConnectCallback(BleConnectionManager bleConnectionManager, String address) {
        this.owner = bleConnectionManager;
        this.address = address;
    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        // The device's MAC is overwritten with the address this callback was created for.
        bleDevice.setMac(this.address);
        // The name is copied from the paired-device record only when one exists for this address;
        // otherwise the device keeps its own name.
        if (BleConnectionManager.getKppService(this.owner).findPairedDevice(this.address) != null) {
            bleDevice.setName(BleConnectionManager.getKppService(this.owner).findPairedDevice(this.address).name);
        }
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException bleException) {
        AppLogger.logErrorWithCause(BleConnectionManager.TAG, "connect slave failed", bleException);
        // Recovery runs only while the manager's BLE service is null; otherwise the failure is
        // only logged.
        if (BleConnectionManager.getBleService(this.owner) == null) {
            if (BleConnectionManager.getSlaveConnectRef(this.owner) != null) {
                BleConnectionManager.getSlaveConnectRef(this.owner).retry();
            } else {
                BleConnectionManager.scheduleScanOf(this.owner, 500L);
            }
        }
    }

    /**
     * The device name must be non-null and at least one character long, or substring throws before
     * any slot is touched.
     */
    @Override
    public void onDisconnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        // The last character of the device name selects the slave slot.
        String leftLockId = device.getName().substring(device.getName().length() - 1);
        // 65535 marks no match; the hashCode switch with equals checks is the layout of a switch
        // on a string, and a suffix other than 1, 2 or 3 keeps this value and clears no slot.
        // Example: name "Lock2" gives "2", hash 50, so c becomes 1 and the pending slot is
        // cleared.
        char c = 65535;
        switch (leftLockId.hashCode()) {
            case 49:
                if (leftLockId.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (leftLockId.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (leftLockId.equals("3")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                BleConnectionManager.setSecondaryDevice(this.owner, null);
                break;
            case 1:
                BleConnectionManager.setPendingDevice(this.owner, null);
                break;
            case 2:
                BleConnectionManager.setLastDevice(this.owner, null);
                break;
        }
        // Logged for every disconnect, including names that match no slot.
        AppLogger.logError(BleConnectionManager.TAG, "accidental disconnect slave!");
        // Reconnection follows the same rule as onConnectFail: only while the BLE service is null.
        if (BleConnectionManager.getBleService(this.owner) != null) {
            return;
        }
        if (BleConnectionManager.getSlaveConnectRef(this.owner) != null) {
            BleConnectionManager.getSlaveConnectRef(this.owner).retry();
        } else {
            BleConnectionManager.scheduleScanOf(this.owner, 500L);
        }
    }

    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
        // Characteristics are discovered first because setupGattOf below takes them from the
        // finder's fields.
        BleCharacteristicFinder finder = new BleCharacteristicFinder(gatt);
        finder.discoverCharacteristics();
        // The last character of the device name selects the slave slot.
        String leftLockId = device.getName().substring(device.getName().length() - 1);
        char c = 65535;
        switch (leftLockId.hashCode()) {
            case 49:
                if (leftLockId.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (leftLockId.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (leftLockId.equals("3")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // The slot is written before setupGattOf and read back, so setup receives the
                // stored BleDeviceLock; the other two cases follow the same order.
                BleConnectionManager.setSecondaryDevice(this.owner, new BleDeviceLock(device));
                BleConnectionManager bleConnectionManager = this.owner;
                BleConnectionManager.setupGattOf(bleConnectionManager, BleConnectionManager.getSecondaryDeviceOf(bleConnectionManager), finder.writeCharacteristic, finder.notifyCharacteristic, finder.dataCharacteristic, finder.primaryCharacteristic, true);
                return;
            case 1:
                BleConnectionManager.setPendingDevice(this.owner, new BleDeviceLock(device));
                BleConnectionManager bleConnectionManager2 = this.owner;
                BleConnectionManager.setupGattOf(bleConnectionManager2, BleConnectionManager.getPendingDevice(bleConnectionManager2), finder.writeCharacteristic, finder.notifyCharacteristic, finder.dataCharacteristic, finder.primaryCharacteristic, true);
                return;
            case 2:
                BleConnectionManager.setLastDevice(this.owner, new BleDeviceLock(device));
                BleConnectionManager bleConnectionManager3 = this.owner;
                BleConnectionManager.setupGattOf(bleConnectionManager3, BleConnectionManager.getLastDevice(bleConnectionManager3), finder.writeCharacteristic, finder.notifyCharacteristic, finder.dataCharacteristic, finder.primaryCharacteristic, true);
                return;
            // A name that matches no slot gets no stored device and no GATT setup, though
            // discovery has already run.
            default:
                return;
        }
    }
}
