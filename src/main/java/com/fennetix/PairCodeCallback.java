package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;
import com.fennetix.ble_sdk.ble.protocol.MessageHandlerOld;

public class PairCodeCallback implements BleCallbacks.BleListener {

  public final MessageHandlerOld handler;


  public PairCodeCallback(MessageHandlerOld handler) {
    this.handler = handler;
  }

  @Override
  public void onFailure(BleException exception) {
    BleLogger.error("Send pair code failed: " + exception.getDescription());
    ((AuthCompletionHandler) handler.callback).onError();
  }

  @Override
  public void onDataReceived(int type, int sequence, byte[] data) {
    // no data expected for this request
  }

  /**
   * Success is only logged; handler.callback is not notified.
   */
  @Override
  public void onSuccess() {
    BleLogger.info("Send pair code success");
  }
}
