package com.fennetix;

/**
 * Passes a failed heartbeat on to HeartFailureHandler.
 */
public class HeartFailureStep implements FailureCallback {
    public HeartFailureStep(CarOpManager manager) {
    }

    @Override
    public Object onFailure(Exception e) throws Exception {
        throw e;
    }
}
