/*
 * Listener for BLE devices: found events do nothing unless overridden, and every subclass must
 * handle lost devices.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

public abstract class BleDeviceListener extends BleGattCallbackBase implements ChannelCallback {
  public void onDeviceFound(final BleDevice device) {}

  public abstract void onDeviceLost(final BleDevice device);
}
