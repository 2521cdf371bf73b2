package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class VehicleVersionFailureHandler implements FailureCallback {
    public final KppOwner owner;
    public final SyncFuture callback;

    public VehicleVersionFailureHandler(KppOwner owner,
                                        SyncFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object onFailure(Exception error) {
        callback.setException(error);
        owner.errorHandler.handle(error);
        AppLogger.logError(BleConnectionManager.TAG, "Check vehicle version failed" + error.getMessage());
        owner.sender.notifyFailure(new KPPException(7014001, "Send failed"));
        return null;
    }
}
