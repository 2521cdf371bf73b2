/*
 * Passes the write callback to WriteCallbackImpl and also keeps it in its own field.
 */
package com.fennetix;

public class OperationCallbackWrapper extends WriteCallbackImpl {
    public final BleWriter.WriteCallback callback;

    public OperationCallbackWrapper(BleWriter writer, BleWriter.WriteCallback callback) {
        super(callback);
        this.callback = callback;
    }
}
