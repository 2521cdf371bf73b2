package com.fennetix;

/**
 * ContinueCallbackAdapter under the name the plain continue operation uses.
 */
public class PlainContinueCallbackAdapter extends ContinueCallbackAdapter {
    public PlainContinueCallbackAdapter(KppServiceBinder binder, ContinueOperationCallback2 callback) {
        super(binder, callback);
    }
}
