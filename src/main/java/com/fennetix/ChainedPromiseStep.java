/*
 * Chain step that ignores the previous result and returns a new Promise built on a
 * CompletedVoidTask.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class ChainedPromiseStep implements ResultCallback {

    public ChainedPromiseStep(CarOpManager manager) {
    }

    @Override
    public Object onSuccess(Object o) {
        return new Promise(new CompletedVoidTask(this));
    }
}
