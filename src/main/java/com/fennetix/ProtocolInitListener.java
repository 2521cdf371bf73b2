package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

/** Told whether a SplitWriteProtocol session came up. */
public interface ProtocolInitListener {
    void onInitFailed(BleException exception);

    /** The link is ready for requests. */
    void onConnectionLost();
}
