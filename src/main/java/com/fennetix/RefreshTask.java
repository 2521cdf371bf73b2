/*
 * Re-posts connected events for the secondary, pending and last devices, in that order. It does
 * this only when both the application and the scan filter are unset, and otherwise does nothing.
 */
package com.fennetix;

public class RefreshTask implements Runnable {
    public transient Object nbsHandler = new Object();

    public final BleConnectionManager owner;

    public RefreshTask(BleConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (BleConnectionManager.getApplication(owner) == null && BleConnectionManager.getScanFilter(owner) == null) {
            owner.postConnectedEvent(BleConnectionManager.getSecondaryDeviceOf(owner));
            owner.postConnectedEvent(BleConnectionManager.getPendingDevice(owner));
            owner.postConnectedEvent(BleConnectionManager.getLastDevice(owner));
        }
    }
}
