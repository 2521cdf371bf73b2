package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class DisconnectCallback3 implements BleWriter.WriteCallback {
    public final Runnable disconnectTask;
    public final VehicleDisconnectTask owner;

    public DisconnectCallback3(VehicleDisconnectTask owner, Runnable disconnectTask) {
        this.owner = owner;
        this.disconnectTask = disconnectTask;
    }

    @Override
    public void onFailure(BleException exception) {
        AppLogger.logInfo(BleConnectionManager.TAG, Builders.builder("Disconnect slave command write fail: ").append(exception.getDescription()).toString());
        owner.owner.mainHandler.postDelayed(disconnectTask, 3000L);
    }

    @Override
    public void onSuccess() {
        AppLogger.logInfo(BleConnectionManager.TAG, "Disconnect slave command write success");
        owner.owner.mainHandler.postDelayed(disconnectTask, 3000L);
    }
}
