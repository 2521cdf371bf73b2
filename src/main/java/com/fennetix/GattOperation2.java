/*
 * Opens indications on one characteristic of a device and routes the outcome to a Callback.
 * performOperation first checks that the connection cached for the device is the one this channel
 * holds; if not, the device is treated as disconnected and the callback receives a failure.
 * Otherwise it issues the request through an IndicateCallbackImpl wrapping the callback, and any
 * exception thrown while issuing the request is reported as a Gatt internal error.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

public class GattOperation2 extends BleGattChannel {
    public interface Callback extends IndicateListenerImpl, GattOperationHandler {
        void onIndicateOpened();

        void onIndicateOpenFailed(BleException exception);

        void onIndicateData(byte[] data);

        /**
         * Generic GATT failures are routed to onIndicateOpenFailed, so implementers handle every
         * failure to open in one method.
         */
        default void onFailure(BleException exception) {
            onIndicateOpenFailed(exception);
        }
    }

    public GattOperation2(BleDevice device, UUID characteristicUUID, UUID serviceUUID) {
        super(device, characteristicUUID, serviceUUID);
    }

    public void execute(Callback callback) {
        performOperation(callback);
    }

    public void performOperation(Callback callback) {
        BleBluetooth connection = BleConnectionHub.Holder.INSTANCE.bluetoothCache.findBluetooth(this.device);
        // This is an identity comparison: a missing or different cached connection counts as
        // disconnected.
        if (connection != this.bluetooth) {
            OtherException exception = new OtherException("Device disconnected");
            // With a null callback the failure is dropped after returning.
            if (callback != null) {
                ((GattOperationHandler) callback).onFailure(exception);
            }
            return;
        } else {
            try {
                    this.characteristic.request(new IndicateCallbackImpl(this, callback), this.characteristicUuid.toString(), false);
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
