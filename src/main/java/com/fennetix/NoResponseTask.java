package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class NoResponseTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final PendingRequest request;
    public final ChunkRequest timer;

    public NoResponseTask(PendingRequest request2, ChunkRequest timer2) {
        this.request = request2;
        this.timer = timer2;
    }

    /**
     * Sets the session state to 12 before failing the pending callback with code 7014001. The
     * state is already changed when the callback runs.
     */
    public void run() {
        ((BleAuthDataGenerator) BleConnectionManager.accessSession(this.request.connectionManager).authDataGenerator).setState(12);
        this.timer.callback.onFailure(new KPPException(7014001, "No response"));
    }
}
