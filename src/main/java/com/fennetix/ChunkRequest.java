package com.fennetix;

import android.os.Handler;

/** The send watchdog as the senders of framed chunks name it. */
public class ChunkRequest extends SendTask {
    /** What the request is sent for; an instruction send keeps the connected VIN here. */
    public String requestKey;

    public ChunkRequest(Handler handler) {
        super(handler);
    }

    /** The failure side of the pending promise, as the timeout tasks name it. */
    public final AsyncCallback<byte[]> callback = new AsyncCallback<byte[]>() {
        @Override
        public void onFailure(Exception exception) {
            promise.rejectDirect(exception);
        }

        @Override
        public void onSuccess(byte[] value) {
            promise.resolveDirect(value);
        }
    };
}
