/*
 * Converts any failure into a rejected Promise holding the same exception, which is returned
 * rather than thrown.
 */
package com.fennetix;

import com.fennetix.promise.Promise;

public class PromiseFailureHandler implements FailureCallback {

    public PromiseFailureHandler(NfcCardReader reader) {
    }

    @Override
    public Object onFailure(Exception ex) {
        return Promise.ofRejected(ex);
    }
}
