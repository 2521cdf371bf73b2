package com.fennetix;

import com.fennetix.promise.Promise;

/** Progress of a request's send, as the protocol names it. */
public class SendResultListener extends BleRequestCallback {
    public SendResultListener(SplitWriteProtocol protocol, int command, Promise promise) {
        super(protocol, command, promise);
    }
}
