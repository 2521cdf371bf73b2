package com.fennetix;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

/**
 * GATT operations on one characteristic of a link. Each operation registers its callback with the
 * link under the characteristic UUID, points the callback at this operation's GattHandler and
 * arms a timeout message that the result removes.
 */
public class GattOperation {
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BleBluetooth bluetooth;
    public final BluetoothGatt gatt;
    public final GattHandler handler;
    public BluetoothGattService service;
    public BluetoothGattCharacteristic characteristic;

    public GattOperation(BleBluetooth bluetooth) {
        this.bluetooth = bluetooth;
        this.gatt = bluetooth.k;
        this.handler = new GattHandler(this, Looper.getMainLooper());
    }

    public GattOperation getGattOperation(UUID serviceUuid, UUID characteristicUuid) {
        return withUuid(serviceUuid, characteristicUuid);
    }

    public GattOperation withUuid(UUID serviceUuid, UUID characteristicUuid) {
        if (serviceUuid != null && gatt != null) {
            service = gatt.getService(serviceUuid);
        }
        if (service != null && characteristicUuid != null) {
            characteristic = service.getCharacteristic(characteristicUuid);
        }
        return this;
    }

    public final void arm(ClientBase callback, String uuid, int timeoutWhat) {
        callback.name = uuid;
        callback.handler = handler;
        handler.sendMessageDelayed(handler.obtainMessage(timeoutWhat, callback), BleConnectionHub.Holder.INSTANCE.operateTimeout);
    }

    /** Notify: result 18, timeout 17, data 19. */
    public void run(SimpleBleCallback callback, String uuid, boolean useCharacteristicDescriptor) {
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            notifyFailed(callback, new OtherException("this characteristic not support notify!"));
            return;
        }
        bluetooth.notifyCallbacks.put(uuid, callback);
        arm(callback, uuid, 17);
        if (!enable(useCharacteristicDescriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            handler.removeMessages(17);
            notifyFailed(callback, new OtherException("gatt writeDescriptor fail"));
        }
    }

    /** Indicate: result 34, timeout 33, data 35. */
    public void request(AbstractCallbackBase callback, String uuid, boolean useCharacteristicDescriptor) {
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            indicateFailed(callback, new OtherException("this characteristic not support indicate!"));
            return;
        }
        bluetooth.indicateCallbacks.put(uuid, callback);
        arm(callback, uuid, 33);
        if (!enable(useCharacteristicDescriptor, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
            handler.removeMessages(33);
            indicateFailed(callback, new OtherException("gatt writeDescriptor fail"));
        }
    }

    public final boolean enable(boolean useCharacteristicDescriptor, byte[] value) {
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                useCharacteristicDescriptor ? characteristic.getUuid() : CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    /** Write: result 50, timeout 49. */
    public void write(byte[] data, WriteCallback callback, String uuid) {
        if (data == null || data.length == 0) {
            writeFailed(callback, new OtherException("the data to be written is empty"));
            return;
        }
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            writeFailed(callback, new OtherException("this characteristic not support write!"));
            return;
        }
        bluetooth.writeCallbacks.put(uuid, callback);
        arm(callback, uuid, 49);
        characteristic.setValue(data);
        if (!gatt.writeCharacteristic(characteristic)) {
            handler.removeMessages(49);
            writeFailed(callback, new OtherException("gatt writeCharacteristic fail"));
        }
    }

    public final void writeFailed(WriteCallback callback, OtherException e) {
        BleWriter.WriteCallback listener = ((OperationCallbackWrapper) callback).callback;
        if (listener != null) {
            listener.onFailure(e);
        }
    }

    /** Read: result 66, timeout 65. */
    public void read(BleOperationCallback callback, String uuid) {
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            callback.onFailure(new OtherException("this characteristic not support read!"));
            return;
        }
        bluetooth.readCallbacks.put(uuid, callback);
        arm(callback, uuid, 65);
        if (!gatt.readCharacteristic(characteristic)) {
            handler.removeMessages(65);
            callback.onFailure(new OtherException("gatt readCharacteristic fail"));
        }
    }

    /** MTU: result 98, timeout 97. */
    public void setMtu(int mtu, BleErrorCallback callback) {
        bluetooth.mtuCallback = callback;
        arm(callback, null, 97);
        if (!gatt.requestMtu(mtu)) {
            handler.removeMessages(97);
            callback.onError(new OtherException("gatt requestMtu fail"));
        }
    }

    public final void notifyFailed(SimpleBleCallback callback, OtherException e) {
        if (callback != null) {
            ((ForwardingCallback) callback).callback.onNotifyOpenFailed(e);
        }
    }

    public final void indicateFailed(AbstractCallbackBase callback, OtherException e) {
        if (callback != null) {
            ((ListenerHolder) callback).listener.onIndicateOpenFailed(e);
        }
    }

    public void onWriteCompleted() {
        handler.removeMessages(49);
    }

    public void onMtuCompleted() {
        handler.removeMessages(97);
    }

    public void onIndicateCompleted() {
        handler.removeMessages(33);
    }

    public void onNotifyCompleted() {
        handler.removeMessages(17);
    }
}
