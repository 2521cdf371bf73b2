/*
 * Opens a notify channel on the characteristic chosen by the parent constructor. execute first
 * checks that the cache still maps the device to the connection captured at construction. It then
 * runs the GATT operation through a callback that wraps both this channel and cb. A stale
 * connection or a thrown exception is reported through onNotifyOpenFailed.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.exception.OtherException;

import java.util.UUID;

public class GattExecutor extends BleGattChannel {

    /** A notify channel's opening and data; see GattNotifyCallback. */
    public interface Callback extends GattNotifyCallback {
    }

    public GattExecutor(BleDevice device, UUID serviceUuid, UUID characteristicUuid) {
        super(device, serviceUuid, characteristicUuid);
    }

    public void execute(Callback cb) {
        // the connection was replaced or dropped since this channel was created
        if (BleClient.Holder.INSTANCE.bluetoothCache.findBluetooth(this.device) != this.bluetooth) {
            OtherException e = new OtherException(
                    "Device disconnected");
            ((GattNotifyCallback) cb).onNotifyOpenFailed(e);
            return;
        }

        try {
            this.characteristic.run(
                    new ForwardingCallback(this, cb),
                    this.characteristicUuid.toString(), false);
        } catch (Exception e) {
            // An exception is logged and printed, and cb hears of it only when cb is not null.
            String msg = "Gatt internal error occurred!";
            BleLogger.error(msg, e);
            e.printStackTrace();
            if (cb != null) {
                OtherException exc =
                        new OtherException("Gatt internal error occurred!");
                ((GattNotifyCallback) cb).onNotifyOpenFailed(exc);
            }
        }
    }
}
