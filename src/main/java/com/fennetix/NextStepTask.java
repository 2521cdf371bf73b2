/*
 * Runnable that moves a MessageHandlerOld.Transmission to its next item and sends it. It
 * increments lastIndex, loads the iterator's next item into data, then calls writeNext with the
 * transmission's ackRequired flag.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class NextStepTask implements Runnable {
    public transient Object nbsHandler;
    public final MessageHandlerOld.Transmission state;

    public NextStepTask(MessageHandlerOld.Transmission transmission) {
        this.nbsHandler = new Object();
        this.state = transmission;
    }

    @Override // java.lang.Runnable
    public void run() {
        MessageHandlerOld.Transmission transmission = this.state;
        transmission.lastIndex++;
        // iterator.next() throws NoSuchElementException when no items remain, so this task may
        // only be scheduled while more data is left.
        transmission.data = transmission.iterator.next();
        MessageHandlerOld.Transmission transmission2 = this.state;
        MessageHandlerOld.Transmission.writeNext(transmission2, transmission2.ackRequired);
    }
}
