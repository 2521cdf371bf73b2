/*
 * Completes at once by passing null to the callback's onSuccess, and ignores the step argument.
 */
package com.fennetix;

public class CompletedVoidTask implements RequestAction<Void> {
    public CompletedVoidTask(ChainedPromiseStep step) {
    }

    @Override
    public void execute(final AsyncCallback<Void> callback) {
        callback.onSuccess(null);
    }
}
