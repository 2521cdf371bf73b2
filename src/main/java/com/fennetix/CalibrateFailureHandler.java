/*
 * Failure branch for sending calibrate data. It fails the waiting SyncFuture with the exception
 * and logs it. Then it triggers the car operation if the client's KPP service reports the car
 * ready, or resets the instruction state otherwise. It always returns null.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

public class CalibrateFailureHandler implements FailureCallback {
    public final SendApduTask session;
    public final SyncFuture callback;

    public CalibrateFailureHandler(SendApduTask session, SyncFuture callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public Object onFailure(Exception e) {
        this.callback.setException(e);
        Builders.logError(e, Builders.builder("Send calibrateData failure"), BleConnectionManager.TAG);
        boolean isCarReady = BleConnectionManager.getKppService(this.session.client).isCarReady();
        KPPService kppService = BleConnectionManager.getKppService(this.session.client);
        if (isCarReady) {
            kppService.triggerCarOperation();
            return null;
        }
        kppService.resetInstructionState();
        return null;
    }
}
