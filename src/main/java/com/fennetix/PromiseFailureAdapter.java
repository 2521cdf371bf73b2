package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * Passes a failure from the chain on to the AsyncCallback.
 */
public class PromiseFailureAdapter implements FailureCallback {
    public final AsyncCallback callback;

    public PromiseFailureAdapter(Promise promise, AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object onFailure(Exception error) {
        this.callback.onFailure(error);
        // Returns null as the failure handler's result, so no replacement value reaches the chain.
        return null;
    }
}
