/*
 * Wraps a Marker3's perform call as a request action. It reports success with a null result, or
 * passes any thrown exception to the callback.
 */
package com.fennetix;

public class CalibrationTaskCallback implements RequestAction<Void> {

    public final Marker3 task;

    public CalibrationTaskCallback(Marker3 marker3) {
        this.task = marker3;
    }

    @Override
    public void execute(AsyncCallback<Void> callback) {
        try {
            task.perform();
            callback.onSuccess(null);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
