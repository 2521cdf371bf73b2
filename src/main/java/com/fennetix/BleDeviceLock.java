package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/**
 * setLocked and isLocked go through the BleManager singleton keyed by device, not through the
 * locked field.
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
}
