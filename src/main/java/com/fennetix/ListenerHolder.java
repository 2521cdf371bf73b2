/*
 * Keeps a GattOperation2 callback reference on an AbstractCallbackBase subclass.
 */
package com.fennetix;

public class ListenerHolder extends AbstractCallbackBase {
    public final GattOperation2.Callback listener;

    public ListenerHolder(GattOperation2 gattOperation, GattOperation2.Callback callback) {
        this.listener = callback;
    }
}
