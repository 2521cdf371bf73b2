package com.fennetix;

/**
 * Runs task on whichever thread executes this runnable. The manager argument is not kept.
 */
public class RunTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final SoterTask2 task;

    public RunTask(SoterTaskManager manager, SoterTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}
