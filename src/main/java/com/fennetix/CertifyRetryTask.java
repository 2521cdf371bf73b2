package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * Certifies the DK to the car once more; its result goes to the callback of the failed one.
 */
public class CertifyRetryTask implements Runnable {
    public final DelayedRetryCallback owner;
    public final AsyncCallback<Void> callback;

    public CertifyRetryTask(DelayedRetryCallback owner, AsyncCallback<Void> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Promise<>(new VehicleCertifyTask(owner.owner.carOpManager)).listen(callback);
    }
}
