/*
 * Handles a vehicle check result by giving the same response bytes to three consumers in turn: the
 * synchronous future, the pending task's promise, and then the BLE manager's mirror-response
 * handling with the task's own callback.
 */
package com.fennetix;

public class VehicleCheckCallback implements ResultCallback {
    public final VersionRequestTask pending;
    public final SyncFuture callback;

    public VehicleCheckCallback(VersionRequestTask owner, SyncFuture future) {
        this.pending = owner;
        this.callback = future;
    }

    @Override
    public Object onSuccess(Object args) {
        byte[] result = (byte[]) args;
        AppLogger.logDebug(BleConnectionManager.TAG, Builders.newBuilder("Check vehicle result").append(HexUtils.bytesToHexString(result)).toString());
        // The future and the promise are completed before handleMirrorResponse runs, so their
        // waiters receive the bytes even if that call throws.
        this.callback.set(result);
        this.pending.promise.resolveDirect(result);
        VersionRequestTask kppOwner = this.pending;
        kppOwner.bleManager.handleMirrorResponse(result, kppOwner.callback);
        return null;
    }
}
