/*
 * Writes byte arrays to one characteristic of a connected device through the BLE SDK. The
 * constructor ties the writer to the BleBluetooth instance that the connection cache holds for the
 * device, and builds a GATT operation for the service and characteristic UUIDs. Each write checks
 * that the cache still holds that same instance, and WriteCallback reports the outcome.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

public class BleWriter {
    public BleDevice device;
    public BleBluetooth bluetooth;
    public GattOperation operation;
    public UUID uuid;

    /**
     * Throws OtherException when there is no cache or no connection for the device, so a writer
     * only exists for a connected device.
     */
    public BleWriter(BleDevice device, UUID serviceUuid, UUID uuid) {
        this.device = device;
        BleBluetoothCache registry = BleConnectionHub.Holder.INSTANCE.bluetoothCache;
        if (registry != null) {
            bluetooth = registry.findBluetooth(device);
        } else {
            bluetooth = null;
        }
        if (bluetooth == null) {
            throw new OtherException("Device not connected");
        } else {
            this.uuid = uuid;
            operation = bluetooth.newOperation().withUuid(serviceUuid, uuid);
        }
    }

    /**
     * Send the data to dkd,and response in the callback
     */
    public void write(byte[] data, WriteCallback callback) {
        // This is an identity check. If the cache now holds a different instance or none, the
        // captured operation is stale and the write fails with Device disconnected.
        if (BleConnectionHub.Holder.INSTANCE
                .bluetoothCache
                .findBluetooth(device) != bluetooth) {
            if (callback != null)
                callback.onFailure(new OtherException("Device disconnected"));

        } else {
            try {
                // Any exception from the SDK is reported to the callback as a Gatt internal error.
                // With a null callback, both failure paths end silently.
                operation.write(data, new OperationCallbackWrapper(this, callback), uuid.toString());
            } catch (Exception e) {
                BleLogger.logError("Gatt internal error occurred!", e);
                e.printStackTrace();
                if (callback != null)
                    callback.onFailure(new OtherException("Gatt internal error occurred!"));
            }
        }
    }

    public interface WriteCallback extends WriteOperation.Listener {
        void onSuccess();

        void onFailure(BleException exception);
    }


}
