/*
 * Request action that posts a CertifyRetryTask on the car-op manager's handler after 5 s. It hands
 * that task this action, which carries the saved error, together with the pending callback.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class DelayedRetryCallback implements RequestAction<Void> {
    public final CarOpFailureHandler2 owner;
    public final KPPException error;

    public DelayedRetryCallback(CarOpFailureHandler2 owner, KPPException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void execute(AsyncCallback<Void> callback) {
        CertifyRetryTask task = new CertifyRetryTask(this, callback);
        owner.carOpManager.handler.postDelayed(task, 5000L);
    }
}
