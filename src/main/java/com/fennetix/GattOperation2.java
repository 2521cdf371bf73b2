package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

public class GattOperation2 extends BleGattChannel {
    public interface Callback {
        void onIndicateOpened();

        void onIndicateOpenFailed(BleException exception);

        void onIndicateData(byte[] data);
    }

    public GattOperation2(BleDevice device, UUID characteristicUUID, UUID serviceUUID) {
        super(device, characteristicUUID, serviceUUID);
    }

    /**
     * Sends only while the pool still holds the same connection this channel was built on. With a
     * null callback, failures are dropped silently.
     */
    public void performOperation(Callback callback) {
        BleBluetooth connection = BleConnectionHub.Holder.INSTANCE.bluetoothCache.findBluetooth(this.device);
        if (connection != this.bluetooth) {
            OtherException exception = new OtherException("Device disconnected");
            if (callback != null) {
                callback.onIndicateOpenFailed(exception);
            }
            return;
        } else {
            try {
                    this.characteristic.request(new ListenerHolder(this, callback), this.characteristicUuid.toString(), false);
            } catch (Exception e) {
                BleLogger.error("Gatt internal error occurred!", e);
                e.printStackTrace();
                if (callback != null) {
                    OtherException exception = new OtherException("Gatt internal error occurred!");
                    callback.onIndicateOpenFailed(exception);
                }
            }
            return;
        }


    }
}
