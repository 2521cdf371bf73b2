/*
 * Runnable that fails a message handler's pending transmission by passing an OtherException with
 * the text "Closed" to that transmission's result listener.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.OtherException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class CloseHandlerTask implements Runnable {
    public final MessageHandlerOld messageHandler;

    public CloseHandlerTask(MessageHandlerOld messageHandlerOld)
    {
        super();
        this.messageHandler = messageHandlerOld;
    }

    @Override
    public void run()
    {
        MessageHandlerOld handler = this.messageHandler;
        MessageHandlerOld.Transmission transmission = handler.transmission;
        // Nothing is reported when no transmission is pending, and a null listener is skipped too.
        if(transmission == null)
        {
        } else {
            BleCallbacks.BleListener bleListener = transmission.resultCallback;
            if (bleListener != null)
            {
                bleListener.onFailure(new OtherException("Closed"));
            }
        }
        return;
    }
}
