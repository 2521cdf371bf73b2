/*
 * Sends a one-byte request through the connected lock's BleAuthDataGenerator and copies its answer
 * into an outside promise, guarded by a ChunkRequest timer on the main handler.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * Request 12 to the connected vehicle; its answer settles result. A send without an answer within
 * 10 s fails it with 7014001.
 */
public class PendingRequest extends ChainableBleTask {
    public final BleConnectionManager connectionManager;
    public final Promise<byte[]> result;

    public PendingRequest(BleConnectionManager connectionManager, Promise<byte[]> result) {
        this.connectionManager = connectionManager;
        this.result = result;
    }

    @Override
    public void execute() {
        ChunkRequest timer = new ChunkRequest(connectionManager.mainHandler);
        // The timeout task is attached before the request is sent and the timer started, so it is
        // in place whenever the timer fires.
        timer.timeoutTask = new NoResponseTask(this, timer);
        timer.promise = ((BleAuthDataGenerator) connectionManager.bleDeviceConnected.lockCallback).sendRequest(12, new byte[]{0}, 100L, false, timer);
        timer.start();
        timer.promise.thenMap((ResultCallback<byte[], Void>) response -> {
            // The timer is cancelled before resolving, so the timeout cannot also fire after a
            // real answer. Failures go to NoOpHeartFailureHandler, not to result.
            timer.cancel();
            result.resolveDirect(response);
            return null;
        }).catchError(new NoOpHeartFailureHandler(this));
    }
}
