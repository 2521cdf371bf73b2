package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Callback for data forwarded to the TSP.
 *
 */
public abstract class ForwardToTspCallback {

    /**
     * Success callback. Is called when success.
     *
     * @param result the result of the forwarding
     */
    public abstract void onForwardToTspSuccess(String result);

    /**
     * Failure callback. Is called when fail.
     *
     * @param exception The reason for the failure
     */
    public abstract void onForwardToTspFailure(KPPException exception);
}
