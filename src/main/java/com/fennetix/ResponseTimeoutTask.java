/*
 * Runnable run when a chunk request gets no reply. It reports status 160 to the device lock's
 * callback, which must be a BleAuthDataGenerator, then rejects the request's promise with
 * KPPException 7014001.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ResponseTimeoutTask implements Runnable {

    public transient Object nbsHandler = new Object();

    public final BleDeviceLock channel;

    public final ChunkRequest request;

    public ResponseTimeoutTask(BleConnectionManager connectionManager, BleDeviceLock channel, ChunkRequest request) {
        this.channel = channel;
        this.request = request;
    }

    @Override
    public void run() {
        ((BleAuthDataGenerator)this.channel.lockCallback).reportStatus(160);
        this.request.promise.reject(new KPPException(7014001, "No response from t-box for 10s"));
    }
}
