/*
 * Moves one connection attempt through BleConnectionManager's state. onStartConnect stores the
 * device as connectingDevice, onConnectSuccess promotes it to bleDeviceConnected, onConnectFail
 * clears it, and onDisconnected tears down the current link. Each event is also posted for the
 * VIN. Exceptions from the app callbacks are printed and swallowed, so they cannot stop the state
 * updates that follow.
 */
package com.fennetix;

import android.bluetooth.BluetoothGatt;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Link events of BleConnectionManager.connect for one VIN. The device takes the VIN as its name,
 * so the link is found by VIN afterwards. A link lost without a disconnect request is connected
 * again when the vehicle is next scanned.
 */
public class ConnectAttemptCallback extends BleGattCallbackBase {
    public final BleConnectionManager manager;
    public final String vin;
    public final ConnectCallback2 callback;

    public ConnectAttemptCallback(BleConnectionManager manager, String vin, ConnectCallback2 callback) {
        this.manager = manager;
        this.vin = vin;
        this.callback = callback;
    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        bleDevice.setName(vin);
        // Stays pending until success promotes it to bleDeviceConnected or failure clears it.
        manager.connectingDevice = new BleDeviceLock(bleDevice);
        manager.postBleEvent(vin, BleEventInterface.State.CONNECTING, null);
        try {
            if (callback != null) {
                callback.onConnecting();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        AppLogger.logInfo(BleConnectionManager.TAG, "Gatt connected " + vin);
        // Stopped on success and on failure alike, since the attempt has ended either way.
        manager.cancelConnectTimer();
        // Promotes the pending device with no null check, so this relies on onStartConnect having
        // run first for this attempt.
        BleDeviceLock lock = manager.connectingDevice;
        manager.bleDeviceConnected = lock;
        manager.onDeviceConnected(lock);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        AppLogger.logErrorWithCause(BleConnectionManager.TAG, "connect failed " + vin, exception);
        manager.cancelConnectTimer();
        manager.connectingDevice = null;
        // One KPPException built from the BLE code and description goes both to the app callback
        // and to the posted CONNECT_FAIL event.
        KPPException error = new KPPException(exception.getCode(), exception.getDescription());
        try {
            if (callback != null) {
                callback.onError(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager.postBleEvent(vin, BleEventInterface.State.CONNECT_FAIL, error);
        restartScan();
    }

    @Override
    public void onDisconnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        AppLogger.logInfo(BleConnectionManager.TAG, "Gatt disconnected " + vin);
        BleDeviceLock lock = manager.bleDeviceConnected;
        // A link the vehicle dropped after a disconnect request counts as dropped on purpose.
        boolean requested = isActiveDisConnected || (lock != null && lock.locked);
        // Only the link held by this device is torn down, so a disconnect reported for another
        // device leaves the current link and its sensor registration in place.
        if (lock != null && lock.device == device) {
            if (lock.lockCallback != null) {
                ((SplitWriteProtocol) lock.lockCallback).close();
            }
            manager.bleDeviceConnected = null;
            BleConnectionManager.unregisterSensor(manager);
        }
        // A state the manager set before the drop replaces the default DISCONNECTED and is cleared
        // here, so it colours this one event only.
        BleEventInterface.State state = manager.connectionState != null ? manager.connectionState : BleEventInterface.State.DISCONNECTED;
        manager.connectionState = null;
        manager.postBleEvent(vin, state, null);
        try {
            // The app's disconnect callback hears only about requested disconnects; a link lost
            // unexpectedly is followed by the rescan instead.
            if (requested && manager.disconnectCallback != null) {
                manager.disconnectCallback.onDisconnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!requested) {
            // Records which VIN dropped unexpectedly before the scan is restarted.
            manager.accidentalVid = vin;
            restartScan();
        }
    }

    public final void restartScan() {
        // While bleService is set, neither a scan nor a retry is started.
        if (manager.bleService != null) {
            return;
        }
        if (manager.scanHelper != null) {
            manager.scanHelper.startScan();
        } else {
            // With no scan helper yet, a new attempt is scheduled 500 ms later.
            manager.scheduleScanRetry(500L);
        }
    }
}
