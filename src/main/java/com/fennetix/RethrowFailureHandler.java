/*
 * Failure step that rethrows the exception unchanged, so the failure keeps propagating.
 */
package com.fennetix;

public class RethrowFailureHandler implements FailureCallback {
    @Override
    public Object onFailure(Exception e) throws Exception {
        throw e;
    }
}
