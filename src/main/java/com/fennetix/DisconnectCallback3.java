/*
 * Reacts to the write of a disconnect-slave command: whether the write succeeds or fails, it logs
 * the outcome and posts disconnectTask to the BleManager main handler to run 3000 ms later.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class DisconnectCallback3 implements BleWriter.WriteCallback {
    public final Runnable disconnectTask;
    public final SlaveDisconnectTask owner;

    public DisconnectCallback3(SlaveDisconnectTask owner, Runnable disconnectTask) {
        this.owner = owner;
        this.disconnectTask = disconnectTask;
    }

    @Override
    public void onFailure(BleException exception) {
        AppLogger.logInfo(BleManager.TAG, TextBuilderUtil.startBuilder("Disconnect slave command write fail: ").append(exception.getDescription()).toString());
        // Failure is not retried; the disconnect still goes ahead after the same delay as on
        // success.
        BleManager.getMainHandler(owner.bleManager).postDelayed(disconnectTask, 3000L);
    }

    @Override
    public void onSuccess() {
        AppLogger.logInfo(BleManager.TAG, "Disconnect slave command write success");
        BleManager.getMainHandler(owner.bleManager).postDelayed(disconnectTask, 3000L);
    }
}
