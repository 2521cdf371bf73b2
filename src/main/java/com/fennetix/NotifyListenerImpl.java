package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/** What a notify channel reports to the one that opened it (see GattExecutor.Callback). */
public interface NotifyListenerImpl extends NotifyOperation.Listener {
    void onNotifyOpened();

    void onNotifyOpenFailed(BleException exception);

    void onNotifyData(byte[] data);
}
