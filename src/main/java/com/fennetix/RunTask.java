/*
 * Wraps a Soter task so it can be run as a Runnable; run only calls the task's execute.
 */
package com.fennetix;

public class RunTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final BaseSoterTask task;

    public RunTask(SoterTaskManager manager, BaseSoterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}
