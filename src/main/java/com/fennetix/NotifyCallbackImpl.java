package com.fennetix;

/** The GATT-level callback of a notify channel, holding its listener. */
public class NotifyCallbackImpl extends SimpleBleCallback {
    public final GattExecutor.Callback listener;

    public NotifyCallbackImpl(GattExecutor.Callback listener) {
        this.listener = listener;
    }
}
