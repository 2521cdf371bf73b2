package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

/**
 * Binds a device to its current connection and one characteristic. Construction fails if the
 * device is not connected.
 */
public class BleGattChannel {
    public BleDevice device;
    public BleBluetooth bluetooth;
    public UUID characteristicUuid;
    public GattOperation characteristic;

    public BleGattChannel(BleDevice device, UUID serviceUuid, UUID characteristicUuid) {
        this.device = device;
        BleBluetoothCache cache = BleConnectionHub.Holder.INSTANCE.bluetoothCache;
        BleBluetooth blt = null;
        if (cache != null) {
            blt = cache.findBluetooth(device);
        }
        // Snapshot of the connection. GattExecutor compares it with the cache to detect a dropped
        // or replaced link.
        this.bluetooth = blt;

        if (bluetooth == null) {
            throw new OtherException("Device not connected");
        }

        this.characteristicUuid = characteristicUuid;
        this.characteristic = bluetooth.newOperation()
                .withUuid(serviceUuid, characteristicUuid);
    }
}
