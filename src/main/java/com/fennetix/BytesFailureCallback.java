/*
 * Failure half of a CarOpManager byte request: rejects the promise with the exception and returns
 * null.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class BytesFailureCallback implements FailureCallback {

    public final Promise promise;

    public BytesFailureCallback(CarOpManager carOpManager, Promise promise) {
        this.promise = promise;
    }

    @Override
    public Object onFailure(Exception exception) {
        promise.rejectDirect(exception);
        return null;
    }
}
