/*
 * Abstract callback for one BLE operation: it receives either the response bytes or a
 * BleException.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public abstract class BleOperationCallback extends ClientBase {

  public abstract void onSuccess(byte[] response);

  public abstract void onFailure(BleException exception);
}
