package com.fennetix;

public class VehicleCheckCallback implements ResultCallback {
    public final KppOwner pending;
    public final SyncFuture callback;

    public VehicleCheckCallback(KppOwner owner, SyncFuture future) {
        this.pending = owner;
        this.callback = future;
    }

    /**
     * args must be a byte array. The future is set first, so a blocked waiter is released before
     * the handler and the response processing run.
     */
    @Override
    public Object onSuccess(Object args) {
        byte[] result = (byte[]) args;
        AppLogger.logDebug(BleConnectionManager.TAG, Builders.builder("Check vehicle result").append(HexUtils.bytesToHexString(result)).toString());
        this.callback.set(result);
        this.pending.handler.onResult(result);
        KppOwner kppOwner = this.pending;
        BleConnectionManager.handleResponseOf(kppOwner.bleManager, result, kppOwner.request);
        return null;
    }
}
