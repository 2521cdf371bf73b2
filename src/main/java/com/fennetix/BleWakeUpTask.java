package com.fennetix;

import com.fennetix.kppsdkv2.service.BleWakeUpService;

public class BleWakeUpTask implements Runnable {

    public final BleStateReceiver receiver;

    public BleWakeUpTask(BleStateReceiver receiver2) {
        super();
        receiver = receiver2;
    }

    /**
     * Starts scanning through BleWakeUpService for the receiver's service.
     */
    @Override
    public void run() {
        receiver.service.startScan();
    }

}
