package com.fennetix;

/** The end of a mirror upload, as the mirror loop names it. */
public class MirrorResultCallback extends ExceptionForwardingCallback2 {
    public MirrorResultCallback(BleConnectionManager manager, BleOtaStatusCallback2 callback) {
        super(manager, callback);
    }
}
