package com.fennetix;

/**
 * Reposts connected events for the secondary, pending and last device. This happens only when both
 * the application and the scan filter are null.
 */
public class RefreshTask implements Runnable {
    public transient Object nbsHandler = new Object();

    public final BleConnectionManager owner;

    public RefreshTask(BleConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.bleDeviceConnected == null && owner.connectingDevice == null) {
            owner.postConnectedEvent(owner.secondaryDevice);
            owner.postConnectedEvent(owner.pendingDevice);
            owner.postConnectedEvent(owner.lastDevice);
        }
    }
}
