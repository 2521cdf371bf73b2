package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.SystemClock;

import kotlin.Unit;

// The GATT requests BleDeviceConnector queues, and the handlers of its scan and MTU callbacks.

/** Starts service discovery; true when submitted. */
final class ServicesOperation implements ix0 {
    final BluetoothGatt gatt;

    ServicesOperation(BluetoothGatt gatt, int tag) {
        this.gatt = gatt;
    }

    @Override
    public Object a() {
        return gatt.discoverServices();
    }
}

/** Asks for the largest ATT MTU (517); true when submitted. */
final class GattRequest implements ix0 {
    final BluetoothGatt gatt;

    GattRequest(BluetoothGatt gatt, int tag) {
        this.gatt = gatt;
    }

    @Override
    public Object a() {
        return gatt.requestMtu(517);
    }
}

/** Reads a characteristic (the device info); true when submitted. */
final class GattCharacteristicRequest implements ix0 {
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;

    GattCharacteristicRequest(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int tag) {
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    @Override
    public Object a() {
        return gatt.readCharacteristic(characteristic);
    }
}

/** Subscribes to a characteristic's notifications and writes its CCCD; true when submitted. */
final class GattCharacteristicTask implements ix0 {
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;

    GattCharacteristicTask(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int tag) {
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    @Override
    public Object a() {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(GattUuids.cccdUuid);
        if (descriptor == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        byte[] enable = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        if (Build.VERSION.SDK_INT >= 33) {
            return gatt.writeDescriptor(descriptor, enable) == 0;
        }
        descriptor.setValue(enable);
        return gatt.writeDescriptor(descriptor);
    }
}

/** A scan hit: connects to it unless a link exists or its address is blocked for now. */
final class ScanResultTask implements ix0 {
    final BleDeviceConnector connector;
    final ScanResult result;

    ScanResultTask(int tag, BleDeviceConnector connector, ScanResult result) {
        this.connector = connector;
        this.result = result;
    }

    @Override
    public Object a() {
        if (connector.gatt == null && connector.scanCallback != null) {
            Long blockedUntil = (Long) connector.blockedUntilByAddress.get(result.getDevice().getAddress());
            if (blockedUntil == null || blockedUntil <= SystemClock.elapsedRealtime()) {
                connector.connectToDevice(result.getDevice());
            }
        }
        return Unit.INSTANCE;
    }
}

/** The MTU answer: a refused request keeps the default 23; the "mtu" operation completes either way. */
final class MtuChangedTask implements ix0 {
    final BleDeviceConnector connector;
    final int status;
    final int mtu;

    MtuChangedTask(BleDeviceConnector connector, int status, int mtu) {
        this.connector = connector;
        this.status = status;
        this.mtu = mtu;
    }

    @Override
    public Object a() {
        connector.mtu = status == 0 ? mtu : 23;
        connector.completeOperation("mtu");
        return Unit.INSTANCE;
    }
}
