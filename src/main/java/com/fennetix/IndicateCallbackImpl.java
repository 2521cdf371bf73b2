package com.fennetix;

/** The GATT-level callback of an indicate channel, holding its listener. */
public class IndicateCallbackImpl extends ListenerHolder {
    public IndicateCallbackImpl(GattOperation2 gattOperation, GattOperation2.Callback callback) {
        super(gattOperation, callback);
    }
}
