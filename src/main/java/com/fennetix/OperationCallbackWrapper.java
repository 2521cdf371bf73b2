package com.fennetix;

/**
 * Keeps only the write callback; the writer argument is not stored.
 */
public class OperationCallbackWrapper extends WriteCallback {
    public final BleWriter.WriteCallback callback;

    public OperationCallbackWrapper(BleWriter writer, BleWriter.WriteCallback callback) {
        this.callback = callback;
    }
}
