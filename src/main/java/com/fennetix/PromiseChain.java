/*
 * Success step of a promise chain. It runs delegate on the result, expects a Promise back and
 * registers a ChainedResultCallback on it, passing executor along.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class PromiseChain implements ResultCallback {
    public final ResultCallback delegate;
    public final Promise promise;
    public final Promise[] promises;
    public final FailureCallback executor;

    public PromiseChain(ResultCallback delegate, Promise promise, Promise[] promises, FailureCallback executor) {
        this.delegate = delegate;
        this.promise = promise;
        this.promises = promises;
        this.executor = executor;
    }

    @Override
    public Object onSuccess(Object result) {
        try {
            return ((Promise)this.delegate.onSuccess(result)).register(false, new ChainedResultCallback(this, this, result), this.executor);
        } catch (Exception e) {
            this.promise.rejectDirect(e);
            return null;
        }
    }
}
