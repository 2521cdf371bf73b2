package com.fennetix;

/** The GATT-level callback of a write, holding its listener. */
public class WriteCallbackImpl extends WriteCallback {
    public final WriteOperation.Listener listener;

    public WriteCallbackImpl(WriteOperation.Listener listener) {
        this.listener = listener;
    }
}
