package com.fennetix;

import java.util.TimerTask;

public class DownloadTimeoutTask extends TimerTask {

    public final BleConnectionManager keyManager;

    public DownloadTimeoutTask(BleConnectionManager keyManager) {
        this.keyManager = keyManager;
    }

    @Override
    public void run() {
        // Delegates to the manager; holds no state of its own.
        keyManager.connectTimeout();
    }

}
