/*
 * Adapts a change callback to a promise: any result, true or false, resolves the promise with
 * null.
 */
package com.fennetix;

import com.fennetix.promise.Promise;
import com.fennetix.uauth.ChangeCallback;

public class PromiseBooleanCallback implements ChangeCallback {
    public final Promise promise;

    public PromiseBooleanCallback(AuthManager authManager, Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onResult(Boolean result) {
        promise.resolve(null);
    }
}
