/*
 * Single-method contract for an action that may throw and reports its result through an
 * AsyncCallback.
 */
package com.fennetix;

public interface RequestAction<R> {
    void execute(AsyncCallback<R> callback) throws Exception;
}
