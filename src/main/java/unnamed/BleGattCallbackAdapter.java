/*
 * Receives Bluetooth GATT callbacks and posts each one as a task to the owning connector's
 * mainHandler, so that characteristic, descriptor, MTU, connection and discovery events are
 * handled on that handler's thread rather than inside the callback. Every task travels the same
 * path through postToHandler: it is wrapped in a CallbackTask with tag 15, then in a
 * DeviceOperationTask carrying this adapter's requestId. Byte values are copied before posting, so
 * each queued task holds its own array.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class BleGattCallbackAdapter extends BluetoothGattCallback {
    public final BleDeviceConnector owner;
    /**
     * Copied into every DeviceOperationTask this adapter posts.
     */
    public final long requestId;

    public BleGattCallbackAdapter(BleDeviceConnector bleDeviceConnector, long requestId) {
        this.owner = bleDeviceConnector;
        this.requestId = requestId;
    }

    /**
     * Nests the action inside CallbackTask(…, 15), which is inside DeviceOperationTask. Nothing
     * runs in the callback itself; the work happens later, when the handler processes the message.
     */
    public final void postToHandler(BluetoothGatt bluetoothGatt, Function0 action) {
        BleDeviceConnector bleDeviceConnector = this.owner;
        bleDeviceConnector.mainHandler.post(new DeviceOperationTask(this.requestId, bleDeviceConnector, new CallbackTask(bluetoothGatt, bleDeviceConnector, action, 15)));
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // From API 33 the platform delivers changes through the overload that carries a byte
        // array. This overload acts only below 33, so no change is posted twice.
        if (Build.VERSION.SDK_INT < 33) {
            byte[] value = bluetoothGattCharacteristic.getValue();
            // A null characteristic value becomes an empty array, so the task never receives null.
            value = value != null ? Arrays.copyOf(value, value.length) : new byte[0];
            postToHandler(bluetoothGatt, new CallbackTask(bluetoothGattCharacteristic, this.owner, value, 14));
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr) {
        // The value array is copied so the posted task holds its own bytes.
        bArr = Arrays.copyOf(bArr, bArr.length);
        postToHandler(bluetoothGatt, new CallbackTask(bluetoothGattCharacteristic, this.owner, bArr, 14));
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        // Handled only below API 33, for the same reason as onCharacteristicChanged.
        if (Build.VERSION.SDK_INT < 33) {
            byte[] value = bluetoothGattCharacteristic.getValue();
            value = value != null ? Arrays.copyOf(value, value.length) : new byte[0];
            postToHandler(bluetoothGatt, new CockpitInfoReader(bluetoothGattCharacteristic, i, this.owner, value));
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr, int i) {
        bArr = Arrays.copyOf(bArr, bArr.length);
        postToHandler(bluetoothGatt, new CockpitInfoReader(bluetoothGattCharacteristic, i, this.owner, bArr));
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        // Only the write status is forwarded; the characteristic is not passed on.
        postToHandler(bluetoothGatt, new BleCommandTask(i, this.owner));
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        // `i` is the GATT status and `i2` is the new connection state. Both are passed with the
        // gatt object.
        postToHandler(bluetoothGatt, new GattStateAction(i, i2, this.owner, bluetoothGatt));
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        // BleGattTask is shared between descriptor writes (tag 2) and service discovery (tag 3).
        postToHandler(bluetoothGatt, new BleGattTask(i, 2, this.owner, bluetoothGattDescriptor));
    }

    @Override
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int i, int i2) {
        // The arguments are passed in the order mtu (`i2`) then status (`i`), the reverse of the
        // callback's order.
        postToHandler(bluetoothGatt, new MtuChangedTask(this.owner, i2, i));
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        postToHandler(bluetoothGatt, new BleGattTask(i, 3, this.owner, bluetoothGatt));
    }
}
