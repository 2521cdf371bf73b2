package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;

/**
 * Delivers a ResultDelivery's outcome on the thread that runs it.
 */
public class DeliverResultTask implements Runnable {
    public final ResultDelivery delivery;

    public DeliverResultTask(ResultDelivery delivery) {
        this.delivery = delivery;
    }

    @Override
    public void run() {
        ResultDelivery.deliverResult(delivery, new UAuthResult(delivery.errorCode, delivery.errorMessage));
    }
}
