package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

public class CalibrateFailureListener implements FailureCallback {
    public final SendApduTask owner;
    public final SyncFuture callback;

    public CalibrateFailureListener(SendApduTask owner, SyncFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object onFailure(Exception t) {
        // The waiting caller gets the failure first, before logging and the follow-up action.
        callback.setException(t);

        Builders.logError(t, Builders.builder("Send calibrateData failure"), BleConnectionManager.TAG);

        boolean isCarReady = owner.client.service.isCarReady();
        KPPService service = owner.client.service;
        // A ready car goes on to triggerCarOperation; otherwise the instruction state is reset.
        if (isCarReady) {
            service.triggerCarOperation();
        } else {
            service.resetInstructions();
        }
        return null;
    }
}
