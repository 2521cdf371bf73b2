package com.fennetix;

/**
 * A Soter task: SoterTaskManager runs execute on its worker, and deliver hands the result to the
 * callback once, on the main thread.
 */
public abstract class BaseSoterTask {
    public AuthStepHandler callback;
    public boolean finished;
    public SoterDataCenter dataCenter = SoterDataCenter.getInstance();

    public abstract void execute();

    public void deliver(AuthStepResult result) {
        SoterTaskManager.getInstance().remove(this);
        MainThread.getInstance().handler.post(new DispatchRunnable(this, result));
    }
}
