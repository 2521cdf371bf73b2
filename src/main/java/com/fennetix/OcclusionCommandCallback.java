/*
 * Links a BLE write of the occlusion command to a SyncFuture. Success completes the future with
 * null and failure completes it with the BleException, each followed by a debug log.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class OcclusionCommandCallback implements BleWriter.WriteCallback {
    public final SyncFuture callback;

    /**
     * The outer task is not kept; only the future is stored.
     */
    public OcclusionCommandCallback(OcclusionTask outer, SyncFuture callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        this.callback.set(null);
        AppLogger.logDebug(BleConnectionManager.TAG, "Send occlusion command success");
    }

    @Override
    public void onFailure(BleException error) {
        this.callback.setException(error);
        AppLogger.logDebug(BleConnectionManager.TAG, "Send occlusion command failure");
    }
}
