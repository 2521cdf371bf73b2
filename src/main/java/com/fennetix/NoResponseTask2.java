/*
 * Fails the pending send task with KPPException 7014001, then reports status 160 to the connected
 * device's lock callback, which must be a BleAuthDataGenerator.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class NoResponseTask2 implements Runnable {
    public final FrameSender owner;
    public final SendTask connection;

    public NoResponseTask2(FrameSender owner, SendTask connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public void run() {
        SendTask task = this.connection;
        KPPException exception = new KPPException(7014001, "No response");
        // The promise is rejected before the status goes out.
        task.promise.reject(exception);
        BleAuthDataGenerator generator = (BleAuthDataGenerator) this.owner.owner.bleDeviceConnected.lockCallback;
        generator.onStatus(160);

    }
}
