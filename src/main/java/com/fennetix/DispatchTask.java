/*
 * Runnable that defers one call: when run, it hands the stored action and completion callback to
 * the gate's runTask.
 */
package com.fennetix;

public class DispatchTask implements Runnable {

    public DispatchTask(TaskGate gate, AsyncAction action, CompletionCallback callback) {
        super();
        this.gate = gate;
        this.action = action;
        this.callback = callback;
    }

    public final TaskGate gate;
    public final AsyncAction action;
    public final CompletionCallback callback;

    public void run()
    {
        this.gate.runTask(action, callback);
    }
}
