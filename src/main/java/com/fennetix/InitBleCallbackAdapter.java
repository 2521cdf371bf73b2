package com.fennetix;

/**
 * BleInitCallbackWrapper under the name KppServiceBinder's initBle uses.
 */
public class InitBleCallbackAdapter extends BleInitCallbackWrapper {
    public InitBleCallbackAdapter(KppServiceBinder outer, BleCallbacks2 delegate) {
        super(outer, delegate);
    }
}
