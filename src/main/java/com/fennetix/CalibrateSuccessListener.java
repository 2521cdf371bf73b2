package com.fennetix;

public class CalibrateSuccessListener implements ResultCallback<byte[], Object> {
    public final SendApduTask owner;
    public final SyncFuture callback;

    public CalibrateSuccessListener(SendApduTask owner, SyncFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object onSuccess(byte[] result) {
        AppLogger.logDebug(BleConnectionManager.TAG, "Send calibrateData success");
        callback.set(null);

        // The waiting caller is released first; the service restart then runs 200 ms later on the
        // main handler.
        owner.client.mainHandler.postDelayed(new ServiceRestartTask(this), 200L);
        return null;
    }
}
