/*
 * Failure callback that ignores the request it is given and the error, and always returns null.
 */
package com.fennetix;

public class NoOpHeartFailureHandler implements FailureCallback {
    public NoOpHeartFailureHandler(PendingRequest request) {
    }

    @Override
    public Object onFailure(Exception e) {
        return null;
    }
}
