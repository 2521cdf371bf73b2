package com.fennetix;

public class DispatchRunnable implements Runnable {
    public transient Object nbsHandler = new Object();
    public final SoterTask2 owner;
    public final AuthStepResult event;

    public DispatchRunnable(SoterTask2 owner, AuthStepResult event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        AuthStepResult step1Result = this.event;
        SoterTask2 task = this.owner;
        AuthStepHandler handler = task.handler;
        if (handler != null) {
            if (!task.finished) {
                handler.onResult(step1Result);
                task.finished = true;
            }
        }
    }
}
