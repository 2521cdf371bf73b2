/*
 * Timer task that marks BLE authentication for one device address as failed once its scheduled
 * time arrives.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.auth.BLEAuthManager;

import java.util.TimerTask;

public class AuthTimeoutTask extends TimerTask {

    public final BLEAuthManager manager;
    public final String deviceAddress;

    public AuthTimeoutTask(BLEAuthManager manager, String deviceAddress) {
        this.manager = manager;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public void run() {
        // FAIL is written into the manager's shared authStates map before cancelTimer runs, so the
        // outcome for this address is already recorded.
        manager.authStates.put(deviceAddress, BLEAuthManager.AuthState.FAIL);
        manager.sender.getChannel(deviceAddress);
        manager.cancelTimer(deviceAddress);
    }

}
