/*
 * Turns a successful result into a no-argument CompletionCallback.onSuccess call and returns null;
 * the promise argument is not kept.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class ResultMapper implements ResultCallback {

    public final CompletionCallback callback;

    public ResultMapper(Promise promise, CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object onSuccess(Object o) {
        callback.onSuccess();
        return null;
    }
}
