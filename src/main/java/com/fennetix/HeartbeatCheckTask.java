/*
 * TimerTask that sends a heartbeat through CarOpManager unless an operation happened within the
 * last 5 seconds.
 */
package com.fennetix;

import java.util.TimerTask;

public class HeartbeatCheckTask extends TimerTask {
    public final CarOpManager host;

    public HeartbeatCheckTask(CarOpManager carOpManager) {
        this.host = carOpManager;
    }

    @Override
    public void run() {
        // A value of 0 means no operation has been recorded, so a heartbeat is always sent.
        if (this.host.lastOperationTime != 0L) {
            // For example, a last operation 3000 ms ago skips the heartbeat, while one 6000 ms ago
            // sends it.
            if (System.currentTimeMillis() - this.host.lastOperationTime < 5000L) {
                AppLogger.logInfo("CarOpManager", "ignore heart less than 5 seconds");
                return;
            }
        }
        this.host.sendHeart();
    }
}
