/*
 * Runs an asynchronous action so that only one caller runs it at a time and later callers see its
 * success. The running flag marks an attempt in progress and ready marks a finished one, both
 * guarded by the gate's monitor. While ready, callers get onSuccess at once, and while running,
 * each caller is handed to a new thread with ConditionalRunTask.
 */
package com.fennetix;

public class TaskGate {
    public boolean running = false;
    public boolean ready = false;

    public void execute(AsyncAction task, CompletionCallback callback) {
        runExclusive(new DispatchTask(this, task, callback), callback);
    }

    public final void runExclusive(Runnable task, CompletionCallback callback) {
        synchronized (this) {
            if (this.ready) {
                callback.onSuccess();
                return;
            }
            if (this.running) {
                new Thread(new ConditionalRunTask(this, task, callback)).start();
                return;
            }
            this.running = true;
        }
        // The task runs on the caller's thread outside the lock, so ReadyStateCallback can later
        // take the gate's monitor to update the flags.
        task.run();
    }

    public void setReady(boolean ready) {
        synchronized (this) {
            this.ready = ready;
        }
    }

    public boolean isReady() {
        boolean result;
        synchronized (this) {
            result = this.ready;
        }
        return result;
    }

    public final void runTask(AsyncAction task, CompletionCallback callback) {
        try {
            task.execute(new ReadyStateCallback(this, callback));
        } catch (Exception e) {
            // If execute throws synchronously, no ReadyStateCallback will fire, so the gate clears
            // running and wakes waiters itself.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
            callback.onFailure(e);
        }
    }
}
