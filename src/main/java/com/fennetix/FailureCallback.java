/*
 * Generic failure handler that maps an exception to a result of type R and may itself throw.
 */
package com.fennetix;

public abstract interface FailureCallback<R> {
    public abstract R onFailure(Exception value) throws Exception;
}
