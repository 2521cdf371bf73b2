/*
 * Rebuilds BleDevice objects from a Parcel through BleDevice's Parcel constructor, and makes
 * BleDevice arrays of the requested size for Android's Parcelable machinery.
 */
package com.fennetix;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennetix.ble_sdk.ble.data.BleDevice;

public class BleDeviceCreator implements Parcelable.Creator<BleDevice> {

  @Override
  public BleDevice createFromParcel(final Parcel source) {
    return new BleDevice(source);
  }

  @Override
  public BleDevice[] newArray(final int size) {
    return new BleDevice[size];
  }
}
