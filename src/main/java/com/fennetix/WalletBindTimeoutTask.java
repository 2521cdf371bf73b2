package com.fennetix;

import java.util.TimerTask;

/**
 * The Huawei Wallet service did not bind within 3 s: the manager starts over.
 */
public class WalletBindTimeoutTask extends TimerTask {
    public final BleIcceManager manager;

    public WalletBindTimeoutTask(BleIcceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        BleIcceManager.runBindTimeout(manager);
    }
}
