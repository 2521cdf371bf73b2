package com.fennetix;

import android.os.Handler;

/** The send watchdog as the senders of framed chunks name it. */
public class ChunkRequest extends SendTask {
    public ChunkRequest(Handler handler) {
        super(handler);
    }
}
