package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

public class ServiceRestartTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final CalibrateSuccessListener owner;

    public ServiceRestartTask(CalibrateSuccessListener owner) {
        this.owner = owner;
    }

    /**
     * If the car is ready the car operation is triggered, otherwise the instruction state is
     * reset. This matches the calibration failure path.
     */
    @Override
    public void run() {
        boolean isCarReady = this.owner.owner.client.service.isCarReady();
        KPPService kppService = this.owner.owner.client.service;
        if (isCarReady) {
            kppService.triggerCarOperation();
        } else {
            kppService.resetInstructions();
        }
    }
}
