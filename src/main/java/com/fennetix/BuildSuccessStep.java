package com.fennetix;

/**
 * Starts the heartbeat once the session is built.
 */
public class BuildSuccessStep extends DelayedStartCallback {
    public BuildSuccessStep(CarOpManager manager) {
        super(manager);
    }
}
