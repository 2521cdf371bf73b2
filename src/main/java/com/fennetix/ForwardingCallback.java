package com.fennetix;

/**
 * Keeps only the GattExecutor callback; the executor argument is not stored.
 */
public class ForwardingCallback extends SimpleBleCallback {
    public final GattExecutor.Callback callback;

    public ForwardingCallback(GattExecutor gattExecutor, GattExecutor.Callback callback) {
        this.callback = callback;
    }
}
