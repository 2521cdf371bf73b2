package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/** What a notify channel reports to the one that opened it. */
public interface GattNotifyCallback extends NotifyListenerImpl {
    void onNotifyOpened();

    void onNotifyOpenFailed(BleException exception);

    void onNotifyData(byte[] data);
}
