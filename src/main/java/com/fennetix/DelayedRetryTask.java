/*
 * Restarts a transmission from its first packet by resetting sentIndex to 0. If an ack is still
 * awaited, it arms the timeout task 1500 ms later on the owner's handler; otherwise it posts the
 * resend task at once.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class DelayedRetryTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final MessageHandlerOld.Transmission request;

    public DelayedRetryTask(MessageHandlerOld.Transmission request) {
        this.request = request;
    }

    @Override
    public void run() {
        this.request.sentIndex = 0;
        if (this.request.waitingAck) {
            this.request.owner.handler.postDelayed(this.request.timeoutTask, 1500L);
        } else {
            this.request.owner.handler.post(this.request.resendTask);
        }
    }
}
