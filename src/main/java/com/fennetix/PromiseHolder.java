package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * Failure step of a promise loop: a failed round rejects the loop's promise.
 */
public class PromiseHolder implements FailureCallback {
    public final Promise promise;

    public PromiseHolder(Promise promise) {
        this.promise = promise;
    }

    @Override
    public Object onFailure(Exception e) {
        promise.rejectDirect(e);
        return null;
    }
}
