/*
 * A Runnable that, when run, passes an authentication callback's request to that callback's
 * presenter, so anything that executes Runnables can do the processing.
 */
package com.fennetix;

public class RunnableTask implements Runnable {

    public final AuthenticationManager.AuthenticationCallback task;
    public transient Object nbsHandler;

    public RunnableTask(AuthenticationManager.AuthenticationCallback task) {
        this.nbsHandler = new Object();
        this.task = task;
    }

    @Override
    public void run() {
        AuthenticationManager.AuthenticationCallback task = this.task;
        task.presenter.process(task.request);
    }
}
