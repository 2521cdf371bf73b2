/*
 * Timer task that calls handleTimeout on the SessionCallbacks it was built with whenever it runs.
 */
package com.fennetix;

import java.util.TimerTask;

public class DelayedCallTask extends TimerTask {

    public final SessionCallbacks owner;

    public DelayedCallTask(SessionCallbacks connectHelper) {
        this.owner = connectHelper;
    }

    @Override
    public void run() {
        owner.handleTimeout();
    }
}
