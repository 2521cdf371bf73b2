/*
 * Maps a CompletionCallback outcome onto a Promise: success resolves it with null and failure
 * rejects it with the given exception.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class PromiseCompletionCallback implements CompletionCallback {
    public final Promise promise;

    public PromiseCompletionCallback(AuthManager authManager, Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onSuccess() {
        promise.resolveDirect(null);
    }

    @Override
    public void onFailure(Exception exception) {
        promise.rejectDirect(exception);
    }
}
