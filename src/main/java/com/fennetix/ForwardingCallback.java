/*
 * Hands the GattExecutor callback to NotifyCallbackImpl and also keeps it in its own field.
 */
package com.fennetix;

public class ForwardingCallback extends NotifyCallbackImpl {
    public final GattExecutor.Callback callback;

    public ForwardingCallback(GattExecutor gattExecutor, GattExecutor.Callback callback) {
        super(callback);
        this.callback = callback;
    }
}
