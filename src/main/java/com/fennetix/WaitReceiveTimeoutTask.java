/*
 * Timer task that, when it fires, fails secure-session building on the owner with error 7014001, a
 * wait-receive timeout.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.TimerTask;

public class WaitReceiveTimeoutTask extends TimerTask {
    public final CarOpManager owner;

    public WaitReceiveTimeoutTask(CarOpManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onBuildSecureSessionFailure(new KPPException(7014001, "building wait receive timeout"));
    }
}
