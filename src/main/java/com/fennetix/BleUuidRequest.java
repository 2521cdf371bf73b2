/*
 * Binds a BLE device to one service and characteristic UUID pair through BleGattChannel.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

import java.util.UUID;

public class BleUuidRequest extends BleGattChannel {
    public BleUuidRequest(BleDevice bleDevice, UUID uuid_service, UUID uuid_chara) {
        super(bleDevice, uuid_service, uuid_chara);
    }
}
