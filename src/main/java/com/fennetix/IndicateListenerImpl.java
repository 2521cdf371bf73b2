package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/** What an indicate channel reports to the one that opened it (see GattOperation2.Callback). */
public interface IndicateListenerImpl extends IndicateOperation.Listener {
    void onIndicateOpened();

    void onIndicateOpenFailed(BleException exception);

    void onIndicateData(byte[] data);
}
