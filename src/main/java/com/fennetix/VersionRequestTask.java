/*
 * Performs one version exchange synchronously inside a task chain: it sends the frame on the
 * connected device, then blocks until the request's promise is settled by a success or failure
 * handler.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * Sends a version frame (command 0xA0) and waits for the vehicle's answer, which goes to the
 * mirror callback; no answer within 10 s fails it.
 */
public class VersionRequestTask extends ChainableBleTask {
    public final BleConnectionManager bleManager;
    public final byte[] frame;
    public final Promise<byte[]> promise;
    public final BleOtaStatusCallback2 callback;

    public VersionRequestTask(BleConnectionManager bleManager, byte[] frame, Promise<byte[]> promise, BleOtaStatusCallback2 callback) {
        this.bleManager = bleManager;
        this.frame = frame;
        this.promise = promise;
        this.callback = callback;
    }

    @Override
    public void execute() {
        SyncFuture<byte[]> future = new SyncFuture<>();
        BleDeviceLock lock = bleManager.bleDeviceConnected;
        ChunkRequest request = new ChunkRequest(bleManager.mainHandler);
        request.timeoutTask = new ResponseTimeoutTask(bleManager, lock, request);
        // 160 is the 0xA0 command; the lock's callback must be a BleAuthDataGenerator, or the cast
        // throws ClassCastException.
        request.promise = ((BleAuthDataGenerator) lock.lockCallback).sendRequest(160, frame, 100L, false, request);
        request.start();
        request.promise.register(false, new VehicleCheckCallback(this, future), new VehicleVersionFailureHandler(this, future));
        // Blocks the running thread until either handler completes the future.
        future.get();
    }
}
