/*
 * Holds a FingerprintHelper and acts only on its cancellationSignal field, which must be non-null
 * by the time this runs.
 */
package com.fennetix;

public class TimeoutCancelTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final FingerprintHelper owner;

    public TimeoutCancelTask(FingerprintHelper owner) {
        this.owner = owner;
    }

    /**
     * Cancels the owner's cancellationSignal when the timeout fires.
     */
    @Override
    public void run() {
        this.owner.cancellationSignal.cancel();
    }
}
