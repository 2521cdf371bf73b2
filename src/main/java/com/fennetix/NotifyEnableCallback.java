package com.fennetix;

/** Notify channel of a session as its protocol names it. */
public class NotifyEnableCallback extends BleNotifyCallback {
    public NotifyEnableCallback(SplitWriteProtocol protocol) {
        super(protocol);
    }
}
