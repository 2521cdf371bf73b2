/*
 * Abstract GATT callback that adds four connection lifecycle hooks keyed by BleDevice on top of
 * the platform BluetoothGattCallback methods: start, success, failure with a BleException, and
 * disconnect.
 */
package com.fennetix;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;

abstract public class BleGattCallbackBase extends BluetoothGattCallback {

    public abstract void onStartConnect(BleDevice bleDevice);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onDisconnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

}
