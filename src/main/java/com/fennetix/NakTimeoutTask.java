package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.OtherException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

/**
 * Handles a NAK code from the other side for the transmission it was created for.
 */
public class NakTimeoutTask implements Runnable {
    public final MessageHandlerOld.Transmission messageHandler;
    public final byte nakCode;
    public transient Object nbsHandler = new Object();

    public NakTimeoutTask(MessageHandlerOld.Transmission transmission, byte code) {
        this.messageHandler = transmission;
        this.nakCode = code;
    }

    @Override
    public void run() {
        // Code 2 is treated as an ack for whichever transmission the owner currently holds. It may
        // differ from the one this task was made for.
        if (this.nakCode == 2) {
            MessageHandlerOld.Transmission current = this.messageHandler.owner.transmission;
            if (current != null) {
                current.onAck();
            }
        } else {
            MessageHandlerOld.Transmission transmission = this.messageHandler;
            // All three pending tasks are removed before the error is raised, so none of them can
            // run afterwards.
            transmission.owner.handler.removeCallbacks(transmission.completeTask);
            transmission = this.messageHandler;
            transmission.owner.handler.removeCallbacks(transmission.resendTask);
            transmission = this.messageHandler;
            transmission.owner.handler.removeCallbacks(transmission.sendTask);
            BleLogger.debug("Tbox send NAK (" + nakCode + ")");
            transmission = this.messageHandler;
            // Both branches build the same exception, so waitingAck does not change the error
            // reported.
            MessageHandlerOld.Transmission.onError(transmission,  transmission.waitingAck
                    ? new OtherException("Tbox send NAK")
                    : new OtherException("Tbox send NAK"));
        }
    }
}
