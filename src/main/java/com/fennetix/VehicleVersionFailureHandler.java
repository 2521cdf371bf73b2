/*
 * Failure step for the vehicle version check: the error is set on the SyncFuture and directly
 * rejects the owner's promise. After logging, the owner's callback receives a generic 7014001
 * "Send failed" error instead of the original one.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class VehicleVersionFailureHandler implements FailureCallback {
    public final VersionRequestTask owner;
    public final SyncFuture callback;

    public VehicleVersionFailureHandler(VersionRequestTask owner,
                                        SyncFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object onFailure(Exception error) {
        callback.setException(error);
        owner.promise.rejectDirect(error);
        AppLogger.logError(BleConnectionManager.TAG, "Check vehicle version failed" + error.getMessage());
        owner.callback.onError(new KPPException(7014001, "Send failed"));
        return null;
    }
}
