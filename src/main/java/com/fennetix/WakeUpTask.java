package com.fennetix;

import com.fennetix.kppsdkv2.service.BleWakeUpService;

public class WakeUpTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final BleStateReceiver owner;

    public WakeUpTask(BleStateReceiver BleStateReceiver) {
        this.owner = BleStateReceiver;
    }

    @Override
    public void run() {
        // Calls startScanFor on the owner's service and discards its int result.
        this.owner.service.startScan();
    }
}
