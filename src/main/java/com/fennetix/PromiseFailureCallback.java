/*
 * Rejects the wrapped promise with the reported failure exception and returns null to the caller.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class PromiseFailureCallback implements FailureCallback {

    public final Promise promise;

    public PromiseFailureCallback(CarOpManager carOpManager, Promise promise) {
        this.promise = promise;
    }

    @Override
    public Object onFailure(Exception e) {
        promise.rejectDirect(e);
        return null;
    }
}
