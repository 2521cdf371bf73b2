/*
 * Runnable fired when a request gets no reply. It cancels the connection's pending lock callback
 * and then rejects the timer's promise.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class NoResponseTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final PendingRequest request;
    public final ChunkRequest timer;

    public NoResponseTask(PendingRequest request2, ChunkRequest timer2) {
        this.request = request2;
        this.timer = timer2;
    }

    /**
     * Drops the pending request 12 before failing it with code 7014001.
     */
    public void run() {
        ((BleAuthDataGenerator) this.request.connectionManager.bleDeviceConnected.lockCallback).cancel(12);
        this.timer.promise.reject(new KPPException(7014001, "No response"));
    }
}
