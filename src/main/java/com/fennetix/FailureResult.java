/*
 * Request action that completes at once by passing its stored exception to the callback's
 * onFailure.
 */
package com.fennetix;

public class FailureResult implements RequestAction<Void> {
    public final Exception error;

    public FailureResult(Exception error) {
        this.error = error;
    }

    @Override
    public void execute(AsyncCallback<Void> callback) {
        callback.onFailure(this.error);
    }
}
