package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/** The connect-timeout check of a session as its protocol names it. */
public class ConnectTimeoutTask extends BondCheckRunnable {
    public ConnectTimeoutTask(SplitWriteProtocol protocol, BleDevice device) {
        super(protocol, device);
    }
}
