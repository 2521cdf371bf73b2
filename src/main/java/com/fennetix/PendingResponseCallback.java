package com.fennetix;

import com.fennetix.promise.Promise;

/** The pending side of a request, as the protocol names it. */
public class PendingResponseCallback extends PendingRequestCallback {
    public PendingResponseCallback(SplitWriteProtocol protocol, int command, Promise promise) {
        super(protocol, command, promise);
    }
}
