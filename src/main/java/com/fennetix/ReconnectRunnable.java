/*
 * Runnable that, when run, stops the shared BleScanner3 instance's scan with argument 1.
 */
package com.fennetix;

public class ReconnectRunnable implements Runnable {
    public transient Object nbsHandler;

    public ReconnectRunnable(BleScanner2 bleScanner) {
        this.nbsHandler = new Object();
    }

    @Override // java.lang.Runnable
    public void run() {
        BleScanner3.InstanceHolder.INSTANCE.stopScan(1);
    }
}
