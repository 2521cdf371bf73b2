/*
 * Runnable that handles a failed BLE write on the adapter's current transmission. It either writes
 * again with the same ackRequired setting, or gives up. Giving up clears the sender's sending flag
 * and reports an OtherException wrapping the original BleException.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.exception.OtherException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class BleWriteRetryTask implements Runnable {
    public transient Object nbsHandler = new Object() ;
    public final BleCallbackAdapter owner;
    public final BleException exception;

    public BleWriteRetryTask(BleCallbackAdapter owner, BleException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        MessageHandlerOld.Transmission transmission = owner.transmission;
        // Each retry raises sentIndex by one, so once sentIndex reaches 2 the write is abandoned
        // rather than retried.
        if (transmission.sentIndex < 2) {
            BleLogger.d("BLE write fail, retry", exception);
            transmission.sentIndex++;
            MessageHandlerOld.Transmission.writeNext(transmission, transmission.ackRequired);
        } else {
            BleLogger.d("BLE write fail finally", exception);
            // Clearing sending comes before the optional callback, so the sender is marked idle
            // even when no resultCallback is set.
            transmission.owner.sending.set(false);
            BleCallbacks.BleListener callback = transmission.resultCallback;
            if (callback != null) {
                callback.onFailure(new OtherException("exception occur while writing", exception));
            }
        }
    }
}
