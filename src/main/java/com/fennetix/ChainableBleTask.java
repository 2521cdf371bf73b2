/*
 * Base for queued BLE tasks: run calls execute, and a failure is reported to the shared
 * TaskListener, which gets onTaskEnd first and then onTaskError after error is stored.
 */
package com.fennetix;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ChainableBleTask implements Task {
    /**
     * A listener must be set before abort or fail is called; otherwise get returns null and the
     * call throws NullPointerException.
     */
    public AtomicReference<TaskListener> listenerRef = new AtomicReference<>();
    public TaskHandle<ChainableBleTask> next;
    public Exception error = null;

    public final void abort(Exception exc) {
        this.listenerRef.get().onTaskEnd(this);
        this.error = exc;
        this.listenerRef.get().onTaskError(this, exc);
    }

    // True once the task has failed or its linked handle reports state 0
    public boolean isFinished() {
        if (this.error == null) {
            // Example: with no error and next null the task is not finished, but once next reports
            // state 0 it is.
            if (this.next == null || this.next.getState() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onAborted(Exception exc, boolean flag) {
    }

    public final void fail(Exception exc) {
        this.listenerRef.get().onTaskEnd(this);
        this.error = exc;
        this.listenerRef.get().onTaskError(this, exc);
    }

    public abstract void execute();

    /** Task queues run the task on their worker thread. */
    @Override
    public void run() {
        // Task queues call run; subclasses put their work in execute.
        execute();
    }
}
