/*
 * Bridges an AsyncCallback to a Promise through Promise's static helpers. A success resolves the
 * promise with the result, and a failure rejects it with the exception.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class PromiseCallback implements AsyncCallback {
    public final Promise promise;

    public PromiseCallback(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onSuccess(Object result) {
        Promise.resolve(promise, result);
    }

    @Override
    public void onFailure(Exception exception) {
        Promise.reject(promise, exception);
    }
}
