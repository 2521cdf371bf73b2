/*
 * Timer task for a timed-out request: removes the timer registered under statusCode, then reports
 * failure for that code with -1 and a BLEException built with 101.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;

import java.util.TimerTask;

public class ErrorTimeoutTask extends TimerTask {

    public final SessionCallbacks helper;

    public final int statusCode;

    public ErrorTimeoutTask(SessionCallbacks connectHelper, int statusCode) {
        this.helper = connectHelper;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        this.helper.removeTimer(this.statusCode);
        this.helper.reportFailure(this.statusCode, -1, new BLEException(101));
    }
}
