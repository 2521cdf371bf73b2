/*
 * Delivers one AuthStepResult to the owning task's handler at most once, using the task's finished
 * flag as the guard.
 */
package com.fennetix;

public class DispatchRunnable implements Runnable {
    public transient Object nbsHandler = new Object();
    public final BaseSoterTask owner;
    public final AuthStepResult event;

    public DispatchRunnable(BaseSoterTask owner, AuthStepResult event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        AuthStepResult step1Result = this.event;
        BaseSoterTask task = this.owner;
        AuthStepHandler handler = task.callback;
        if (handler != null) {
            // finished is set only after onResult returns, so a handler that throws leaves the
            // task unfinished; a null handler leaves the flag untouched.
            if (!task.finished) {
                handler.onResult(step1Result);
                task.finished = true;
            }
        }
    }
}
