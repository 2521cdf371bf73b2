/*
 * Runnable that, when run, stops the shared BleScanner3 instance's scan with argument 1.
 */
package com.fennetix;

public class DelayedStartTask implements Runnable {

  public transient Object nbsHandler = new Object();

  public DelayedStartTask(BleScanner2 service) {
  }

  public void run() {
    BleScanner3.InstanceHolder.INSTANCE.stopScan(1);
  }
}
