package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.TimeoutException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class PackageTimeoutTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final MessageHandlerOld.Transmission request;

    public PackageTimeoutTask(MessageHandlerOld.Transmission request) {
        this.request = request;
    }

    /**
     * Passes a TimeoutException into the transmission's error handling. The log line states that a
     * retry follows.
     */
    @Override
    public void run() {
        BleLogger.info("Package timeout, retry...");
        MessageHandlerOld.Transmission.onError(this.request, new TimeoutException());
    }
}
