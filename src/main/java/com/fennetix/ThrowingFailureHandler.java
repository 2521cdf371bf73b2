/*
 * Failure step that rethrows the received exception unchanged.
 */
package com.fennetix;

public class ThrowingFailureHandler implements FailureCallback {
    @Override
    public Object onFailure(Exception ex) throws Exception {
        throw ex;
    }
}
