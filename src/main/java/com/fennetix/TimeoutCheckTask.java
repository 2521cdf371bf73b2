/*
 * Periodic check for a SendTask. Once the time since startTime reaches timeout, it marks the task
 * expired and runs its timeout task. After that, each check only removes the pending check
 * callbacks.
 */
package com.fennetix;

public class TimeoutCheckTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final SendTask timer;

    public TimeoutCheckTask(SendTask timer2) {
        this.timer = timer2;
    }

    public void run() {
        synchronized (this.timer) {
            if (this.timer.expired) {
                this.timer.handler.removeCallbacks(this.timer.checkTask);
                return;
            } else if (System.currentTimeMillis() - this.timer.startTime >= this.timer.timeout) {
                // Because expired is set under the lock, only one check fires the timeout task;
                // later checks take the first branch.
                this.timer.expired = true;
            } else {
                return;
            }
        }
        // the timeout task runs outside the lock
        this.timer.timeoutTask.run();
    }
}
