package com.fennetix;

import android.bluetooth.BluetoothGatt;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;

/**
 * Connection callback for one slave address. Each of the manager's three slots is chosen by the
 * last character of the device name: "1", "2" or "3".
 */
public class SlaveConnectCallback extends BleGattCallbackBase {
    public final BleConnectionManager owner;
    public final String address;

    public SlaveConnectCallback(BleConnectionManager bleConnectionManager, String address) {
        this.owner = bleConnectionManager;
        this.address = address;
    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        bleDevice.setMac(this.address);
        if (this.owner.service.getBluetoothInfo(this.address) != null) {
            bleDevice.setName(this.owner.service.getBluetoothInfo(this.address).bluetoothName);
        }
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException bleException) {
        AppLogger.logErrorWithCause(BleConnectionManager.TAG, "connect slave failed", bleException);
        if (this.owner.bleService == null) {
            if (this.owner.scanHelper != null) {
                this.owner.scanHelper.startScan();
            } else {
                this.owner.scheduleScanRetry(500L);
            }
        }
    }

    @Override
    public void onDisconnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        // The last character of the device name selects the slave slot.
        String leftLockId = device.getName().substring(device.getName().length() - 1);
        // 65535 means no match, so a name ending in any other character leaves every slot
        // unchanged.
        char c = 65535;
        // A one-character string hashes to its char value: "1" is 49, "2" is 50, "3" is 51. The
        // equals check confirms the match.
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
                this.owner.secondaryDevice = null;
                break;
            case 1:
                this.owner.pendingDevice = null;
                break;
            case 2:
                this.owner.lastDevice = null;
                break;
        }
        // Same recovery as onConnectFail: nothing more is done while a BLE service exists.
        AppLogger.logError(BleConnectionManager.TAG, "accidental disconnect slave!");
        if (this.owner.bleService != null) {
            return;
        }
        if (this.owner.scanHelper != null) {
            this.owner.scanHelper.startScan();
        } else {
            this.owner.scheduleScanRetry(500L);
        }
    }

    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
        // Characteristics are found before the slot is filled, because setupChannel takes them
        // straight from the finder.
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
                this.owner.secondaryDevice = new BleDeviceLock(device);
                BleConnectionManager bleConnectionManager = this.owner;
                // Reads back the wrapper just stored, so the GATT setup uses the same object the
                // slot holds.
                bleConnectionManager.setupChannel(bleConnectionManager.secondaryDevice, finder.notifyCharacteristic, finder.writeCharacteristic, finder.dataCharacteristic, finder.primaryCharacteristic, true);
                return;
            case 1:
                this.owner.pendingDevice = new BleDeviceLock(device);
                BleConnectionManager bleConnectionManager2 = this.owner;
                bleConnectionManager2.setupChannel(bleConnectionManager2.pendingDevice, finder.notifyCharacteristic, finder.writeCharacteristic, finder.dataCharacteristic, finder.primaryCharacteristic, true);
                return;
            case 2:
                this.owner.lastDevice = new BleDeviceLock(device);
                BleConnectionManager bleConnectionManager3 = this.owner;
                bleConnectionManager3.setupChannel(bleConnectionManager3.lastDevice, finder.notifyCharacteristic, finder.writeCharacteristic, finder.dataCharacteristic, finder.primaryCharacteristic, true);
                return;
            // A name ending in another character connects but is neither stored nor set up.
            default:
                return;
        }
    }
}
