/*
 * Request action that completes at once by passing its stored value to the callback's onSuccess.
 */
package com.fennetix;

public class ValueTask implements RequestAction {
    public final Object value;

    public ValueTask(Object value) {
        this.value = value;
    }

    @Override
    public void execute(AsyncCallback callback) {
        callback.onSuccess(this.value);
    }
}
