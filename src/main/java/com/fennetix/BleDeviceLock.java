package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/**
 * A vehicle link. setLocked and isLocked go through the BleManager singleton keyed by device, not
 * through the locked field: isLocked tells whether the link is up, setLocked(true) drops it on
 * purpose and setLocked(false) drops it as a lost link, so it is connected again. The locked field
 * records that the last disconnect was asked for; pendingLock that the link is ready for requests.
 */
public class BleDeviceLock {
  public final BleDevice device;
  public boolean locked;
  public BleCallbacks lockCallback;
  public boolean pendingLock;

  public BleDeviceLock(final BleDevice device) {
    this.locked = false;
    this.pendingLock = false;
    this.device = device;
  }

  public void setLocked(final boolean locked) {
    BleManager.Holder.INSTANCE.setDeviceLock(this.device, locked);
  }

  public boolean isLocked() {
    return BleManager.Holder.INSTANCE.isDeviceLocked(this.device);
  }

  public void lock() {
    this.setLocked(true);
  }

  public boolean isConnected() {
    return isLocked();
  }

  public void disconnect() {
    lock();
  }

  /** Drops a link being set up; false lets it be connected again. */
  public void cancel(boolean active) {
    setLocked(active);
  }
}
