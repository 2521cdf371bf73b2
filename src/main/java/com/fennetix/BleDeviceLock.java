package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/**
 * A vehicle link. setLocked and isLocked go through the hub keyed by device: isLocked tells
 * whether the link is up, setLocked(true) drops it on purpose and setLocked(false) drops it as a
 * lost link, so it is connected again.
 */
public class BleDeviceLock {
  public final BleDevice device;
  public boolean ready;
  public BleCallbacks lockCallback;
  public boolean userInitiated;

  public BleDeviceLock(final BleDevice device) {
    this.ready = false;
    this.userInitiated = false;
    this.device = device;
  }

  public void setLocked(final boolean locked) {
    BleConnectionHub.Holder.INSTANCE.disconnectDevice(this.device, locked);
  }

  public boolean isLocked() {
    return BleConnectionHub.Holder.INSTANCE.isConnected(this.device);
  }

  public void lock() {
    this.setLocked(true);
  }
}
