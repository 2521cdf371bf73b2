/*
 * Adapts a FailureCallback to a CompletionCallback: each failure exception is handed to
 * callback.onFailure, and null is returned as the handler's result.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class ForwardingFailureCallback implements FailureCallback {
    public final CompletionCallback callback;

    public ForwardingFailureCallback(Promise promise, CompletionCallback completionCallback) {
        callback = completionCallback;
    }

    @Override
    public Object onFailure(Exception exc) {
        callback.onFailure(exc);
        return null;
    }
}
