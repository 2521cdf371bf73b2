package com.fennetix;

/**
 * Hands a response to the callback of its pending request, on the main thread.
 */
public class ResponseDeliveryTask implements Runnable {
    public final AsyncCallback<byte[]> callback;
    public final byte[] data;

    public ResponseDeliveryTask(SplitWriteProtocol protocol, AsyncCallback<byte[]> callback, byte[] data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.onSuccess(data);
    }
}
