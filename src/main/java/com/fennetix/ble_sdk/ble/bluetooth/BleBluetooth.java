/*
 * Manages one GATT connection from connectGatt to teardown. connect arms a timeout on the main
 * handler; the platform's state callback starts service discovery, and onServicesReady or
 * onLinkLost, both run on the main handler, end the attempt as success, failure or disconnect
 * reported to the connect callback. destroy releases the GATT and drops every registered callback,
 * and each failure and disconnect goes through it.
 */
package com.fennetix.ble_sdk.ble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fennetix.BleConnectionHub;
import com.fennetix.BleErrorCallback;
import com.fennetix.BleGattCallbackBase;
import com.fennetix.BleLogger;
import com.fennetix.BleProgressCallback;
import com.fennetix.ClientBase;
import com.fennetix.GattOperation;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.GattException;
import com.fennetix.ble_sdk.ble.exception.OtherException;
import com.fennetix.ble_sdk.ble.exception.TimeoutException;

import java.util.HashMap;
import java.util.Map;

/**
 * One GATT link to a device. The platform callbacks are turned into messages for the handler of
 * the operation's callback (GattHandler), keyed by characteristic UUID as the operations
 * registered them.
 */
public class BleBluetooth {
    public final BleDevice bleDevice;
    /** The link's GATT, null until connect. */
    public BluetoothGatt k;
    /** The pending RSSI read, one at a time. */
    public BleProgressCallback b;
    /**
     * Set by connect and read on success, failure or drop; destroy leaves it in place.
     */
    public BleGattCallbackBase connectCallback;
    /**
     * Receives onMtuChanged as message 98 with mtu_status and mtu_value; destroy clears it.
     */
    public BleErrorCallback mtuCallback;
    /**
     * A notify or indicate registration receives both its descriptor-write result (18 or 34) and
     * each value change (19 or 35).
     */
    public final Map<String, ClientBase> notifyCallbacks = new HashMap<>();
    public final Map<String, ClientBase> indicateCallbacks = new HashMap<>();
    public final Map<String, ClientBase> writeCallbacks = new HashMap<>();
    public final Map<String, ClientBase> readCallbacks = new HashMap<>();
    /**
     * True only after services were discovered; onLinkLost uses it to tell a failed connect from a
     * lost link.
     */
    public boolean connected;
    /**
     * Passed on to onDisconnected, then reset by the next connect.
     */
    public boolean activeDisconnect;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the timeout that was posted.
     */
    public final Runnable connectTimeoutTask = this::onConnectTimeout;
    public final BluetoothGattCallback gattCallback = new GattCallback();

    public BleBluetooth(BleDevice device) {
        this.bleDevice = device;
    }

    /**
     * The device's MAC, as BleDevice.getKey returns getMac; the hub's connect states are keyed by
     * it.
     */
    public String getDeviceKey() {
        return bleDevice.getKey();
    }

    /**
     * Same as newOperation: each call builds a fresh GattOperation bound to this link.
     */
    public GattOperation f() {
        return newOperation();
    }

    public GattOperation newOperation() {
        return new GattOperation(this);
    }

    /**
     * The callback hears onStartConnect at once, then onConnectSuccess once services are found,
     * or onConnectFail when the link drops or the hub's connect timeout passes first.
     */
    public synchronized BluetoothGatt connect(BleDevice device, boolean autoConnect, BleGattCallbackBase callback) {
        BleConnectionHub hub = BleConnectionHub.Holder.INSTANCE;
        connectCallback = callback;
        // Flags from a previous connection are reset, so an earlier active disconnect cannot mark
        // this attempt.
        activeDisconnect = false;
        connected = false;
        if (callback != null) {
            callback.onStartConnect(device);
        }
        // TRANSPORT_LE forces a low-energy link on dual-mode devices; all events arrive on
        // gattCallback.
        k = device.getBluetoothDevice().connectGatt(hub.application, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (k == null) {
            // A null GATT fails at once, so the callback hears onConnectFail right after
            // onStartConnect.
            fail(new OtherException("GATT connect exception occurred!"));
        } else {
            // Cancelled by onServicesReady or onLinkLost; if it fires first, the attempt fails
            // with TimeoutException.
            mainHandler.postDelayed(connectTimeoutTask, hub.connectTimeout);
        }
        return k;
    }

    /**
     * An active disconnect reaches the callback with isActiveDisConnected set, so it is not taken
     * for a lost link.
     */
    public synchronized void disconnect(boolean active) {
        // Recorded before the disconnect so onLinkLost can report it; with no GATT nothing is sent
        // and no callback follows.
        activeDisconnect = active;
        if (k != null) {
            k.disconnect();
        }
    }

    public synchronized void destroy() {
        // The pending timeout is cancelled first so it cannot fail a link that is being torn down.
        mainHandler.removeCallbacks(connectTimeoutTask);
        connected = false;
        if (k != null) {
            k.disconnect();
            k.close();
            // Nulling k makes a later disconnect or destroy a no-op on the GATT.
            k = null;
        }
        // Registered operations get no further messages from this link once their entries are
        // gone.
        notifyCallbacks.clear();
        indicateCallbacks.clear();
        writeCallbacks.clear();
        readCallbacks.clear();
        b = null;
        mtuCallback = null;
    }

    public final void onConnectTimeout() {
        fail(new TimeoutException());
    }

    public final void fail(com.fennetix.ble_sdk.ble.exception.BleException exception) {
        // Read first so the callback can still be reached after teardown.
        BleGattCallbackBase callback = connectCallback;
        // The link leaves the hub's cache before onConnectFail runs.
        BleConnectionHub.Holder.INSTANCE.bluetoothCache.removeByName(this);
        destroy();
        if (callback != null) {
            callback.onConnectFail(bleDevice, exception);
        }
    }

    /**
     * Posts what to the callback's handler with the status and value under prefix_status and
     * prefix_value.
     */
    public static void post(ClientBase callback, int what, String prefix, int status, byte[] value) {
        // No callback for this UUID, or one without a handler, means the event is dropped.
        if (callback == null || callback.getHandler() == null) {
            return;
        }
        // The callback travels in msg.obj, so the handler knows which operation the event belongs
        // to; a write with status 0, for example, becomes message 50 with write_status 0 and
        // write_value the bytes written.
        Message message = callback.getHandler().obtainMessage(what, callback);
        Bundle bundle = new Bundle();
        bundle.putInt(prefix + "_status", status);
        bundle.putByteArray(prefix + "_value", value);
        message.setData(bundle);
        message.sendToTarget();
    }

    public class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BleLogger.info("GATT state " + newState + " status " + status + " " + bleDevice.getMac());
            // Work is moved to the main handler, where the timeout also runs; connecting and
            // disconnecting states are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mainHandler.post(gatt::discoverServices);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mainHandler.post(() -> onLinkLost(gatt, status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mainHandler.post(() -> onServicesReady(gatt, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String uuid = characteristic.getUuid().toString();
            byte[] value = characteristic.getValue();
            // A changed value goes to both the notify and the indicate registration for this UUID,
            // with status 0; only those present receive it.
            post(notifyCallbacks.get(uuid), 19, "notify", 0, value);
            post(indicateCallbacks.get(uuid), 35, "indicate", 0, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            String uuid = descriptor.getCharacteristic().getUuid().toString();
            // Matched by the UUID of the descriptor's characteristic; no value is sent with the
            // status.
            post(notifyCallbacks.get(uuid), 18, "notify", status, null);
            post(indicateCallbacks.get(uuid), 34, "indicate", status, null);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            post(writeCallbacks.get(characteristic.getUuid().toString()), 50, "write", status, characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            post(readCallbacks.get(characteristic.getUuid().toString()), 66, "read", status, characteristic.getValue());
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            // A single RSSI slot; message 82 carries the RSSI as an int, which post cannot carry,
            // so the message is built here.
            BleProgressCallback callback = b;
            if (callback != null && callback.getHandler() != null) {
                Message message = callback.getHandler().obtainMessage(82, callback);
                Bundle bundle = new Bundle();
                bundle.putInt("rssi_status", status);
                bundle.putInt("rssi_value", rssi);
                message.setData(bundle);
                message.sendToTarget();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            BleErrorCallback callback = mtuCallback;
            if (callback != null && callback.getHandler() != null) {
                Message message = callback.getHandler().obtainMessage(98, callback);
                Bundle bundle = new Bundle();
                bundle.putInt("mtu_status", status);
                bundle.putInt("mtu_value", mtu);
                message.setData(bundle);
                message.sendToTarget();
            }
        }
    }

    public final void onServicesReady(BluetoothGatt gatt, int status) {
        // Cancelled first so a late timeout cannot fail a link that has just connected.
        mainHandler.removeCallbacks(connectTimeoutTask);
        if (status != BluetoothGatt.GATT_SUCCESS) {
            fail(new GattException(status));
            return;
        }
        // Marked connected and cached before the callback, so code in onConnectSuccess sees the
        // link as live.
        connected = true;
        BleConnectionHub.Holder.INSTANCE.bluetoothCache.addBluetooth(this);
        if (connectCallback != null) {
            connectCallback.onConnectSuccess(bleDevice, gatt, status);
        }
    }

    public final void onLinkLost(BluetoothGatt gatt, int status) {
        mainHandler.removeCallbacks(connectTimeoutTask);
        // A drop before services were found counts as a failed connect and is reported through
        // onConnectFail with the GATT status.
        if (!connected) {
            fail(new GattException(status));
            return;
        }
        // Captured before teardown so the callback receives this link's values.
        BleGattCallbackBase callback = connectCallback;
        boolean active = activeDisconnect;
        // The link is removed from every hub structure and destroyed before onDisconnected runs.
        BleConnectionHub.Holder.INSTANCE.bluetoothCache.removeBluetooth(this);
        BleConnectionHub.Holder.INSTANCE.bluetoothCache.removeByName(this);
        BleConnectionHub.Holder.INSTANCE.connectStates.remove(getDeviceKey());
        destroy();
        if (callback != null) {
            callback.onDisconnected(active, bleDevice, gatt, status);
        }
    }
}
