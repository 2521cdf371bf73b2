package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

public class GattOperation2 extends BleGattChannel {
    public interface Callback {
    }

    public GattOperation2(BleDevice device, UUID characteristicUUID, UUID serviceUUID) {
        super(device, characteristicUUID, serviceUUID);
    }

    /**
     * Sends only while the pool still holds the same connection this channel was built on. A
     * non-null callback must be a GattOperationHandler or the cast throws. With a null callback,
     * failures are dropped silently.
     */
    public void performOperation(Callback callback) {
        BleConnection connection = BleConnectionHub.Holder.INSTANCE.connectionPool.getConnection(this.device);
        if (connection != this.bluetooth) {
            OtherException exception = new OtherException("Device disconnected");
            if (callback != null) {
                ((GattOperationHandler) callback).onFailure(exception);
            }
            return;
        } else {
            try {
                    this.characteristic.request(new GattOperationListener(this, callback), this.serviceUuid.toString(), false);
            } catch (Exception e) {
                BleLogger.logError("Gatt internal error occurred!", e);
                e.printStackTrace();
                if (callback != null) {
                    OtherException exception = new OtherException("Gatt internal error occurred!");
                    ((GattOperationHandler) callback).onFailure(exception);
                }
            }
            return;
        }


    }
}
