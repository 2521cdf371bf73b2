/*
 * Runnable that holds the owning manager's lock while it looks up the task registered under
 * taskId, and cancels that task's fingerprint authenticator when the task is an unfinished
 * authentication task.
 */
package com.fennetix;

public class CancellationSignalTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final SoterTaskManager owner;
    public final int taskId;

    public CancellationSignalTask(SoterTaskManager owner2, int taskId2) {
        this.owner = owner2;
        this.taskId = taskId2;
    }

    public void run() {
        synchronized (this.owner.lock) {
            BaseSoterTask task = SoterTaskManager.tasks.get(this.taskId);
            // run does nothing for an unknown id, for a task of another type, or for a task
            // already marked finished.
            if (task != null && (task instanceof SoterAuthTask) && !((AuthenticationManager) (SoterAuthTask) task).finished) {
                AuthenticationManager authTask = (AuthenticationManager) (SoterAuthTask) task;
                LogFacade.info("Soter.TaskAuthentication", "soter: called from cancellation signal");
                FingerprintHelper authenticator = authTask.authenticator;
                // If the authenticator is null, nothing is cancelled, and the log line above is
                // the only effect.
                if (authenticator != null) {
                    authenticator.cancel();
                }
            }
        }
    }
}
