/*
 * Runnable that, when run, fails the stored chunk request by calling its callback's onFailure with
 * a KPPException of code 7014001.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class TboxTimeoutTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final ChunkRequest callback;

    public TboxTimeoutTask(InstructionManager owner, ChunkRequest callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.callback.onFailure(new KPPException(7014001, "No response form T-box"));
    }
}
