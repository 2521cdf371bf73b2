/*
 * Records one sent packet of a multi-packet transmission by adding its payload size to sentCount.
 * When no packets remain, it clears the owner's sending flag and calls onSuccess. Otherwise it
 * clears waitingAck and schedules sendTask after the request's timestamp delay.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class ResponseDispatchTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final MessageHandlerOld.Transmission request;

    public ResponseDispatchTask(MessageHandlerOld.Transmission request) {
        this.request = request;
    }

    @Override
    public void run() {
        byte[] body = this.request.data;
        // Header overhead is 18 bytes when an ack is required, otherwise 6
        this.request.sentCount += body.length - (this.request.ackRequired ? 18 : 6);
        if (!this.request.iterator.hasNext()) {
            this.request.owner.sending.set(false);
            if (this.request.resultCallback != null) {
                this.request.resultCallback.onSuccess();
            }
        } else {
            if (this.request.waitingAck) {
                this.request.waitingAck = false;
            }
            this.request.owner.handler.postDelayed(this.request.sendTask, this.request.timestamp);
        }
        // Progress is reported for every packet, including the last, whose onDataReceived call
        // comes after onSuccess.
        if (this.request.resultCallback != null) {
            this.request.resultCallback.onDataReceived(this.request.sentCount, this.request.totalLength, body);
        }
    }
}
