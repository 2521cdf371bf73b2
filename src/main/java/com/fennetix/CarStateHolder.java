package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;

import java.util.List;

/**
 * CarStateManager under the names KPPService calls it by.
 */
public class CarStateHolder extends CarStateManager {
    public List<String> getVins() {
        return getConnectedVins();
    }

    public void setState(String vin, BleEventInterface.State state) {
        updateBleState(vin, state);
    }
}
