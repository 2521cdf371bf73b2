package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.dkfjava.api.DkfBase;

/**
 * Payload handling is delegated to DkfBase.bleAuthDataGen, whose int result is returned unchanged.
 */
public abstract class BleAuthDataGenerator extends SplitWriteProtocol {
    public BleAuthDataGenerator(BleDevice device, GattExecutor bleIntf, BleWriter trustCommGen, GattOperation2 serviceUtils, int mtu) {
        super(device, bleIntf, trustCommGen, serviceUtils, mtu);
    }

    @Override
    public int processPayload(int code, byte[] payload) {
        return DkfBase.bleAuthDataGen(code, payload);
    }
}
