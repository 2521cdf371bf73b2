package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

public class CalibrateFailureHandler implements FailureCallback {
    public final SendApduTask session;
    public final SyncFuture callback;

    public CalibrateFailureHandler(SendApduTask session, SyncFuture callback) {
        this.session = session;
        this.callback = callback;
    }

    /**
     * Fails the waiting future first, then logs. It then triggers the car operation if the car is
     * ready, otherwise resets the instruction state. Always returns null.
     */
    @Override
    public Object onFailure(Exception e) {
        this.callback.setException(e);
        Builders.logError(e, Builders.builder("Send calibrateData failure"), BleConnectionManager.TAG);
        boolean isCarReady = this.session.client.service.isCarReady();
        KPPService kppService = this.session.client.service;
        if (isCarReady) {
            kppService.triggerCarOperation();
            return null;
        }
        kppService.resetInstructions();
        return null;
    }
}
