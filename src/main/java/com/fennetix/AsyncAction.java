/*
 * One asynchronous step: execute receives a CompletionCallback and may throw any Exception.
 */
package com.fennetix;

public interface AsyncAction {
    void execute(CompletionCallback completionCallback) throws Exception;
}
