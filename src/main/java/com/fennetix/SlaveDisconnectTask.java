package com.fennetix;

/** A task that takes a vehicle link down; bleManager is the manager it reports to. */
public abstract class SlaveDisconnectTask implements Runnable {
    public final BleConnectionManager bleManager;

    public SlaveDisconnectTask(BleConnectionManager bleManager) {
        this.bleManager = bleManager;
    }
}
