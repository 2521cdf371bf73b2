/*
 * Runnable that blocks its thread until the shared TaskGate reports it is no longer running, then
 * hands the wrapped action and completion callback to the gate's runExclusive.
 */
package com.fennetix;

public class ConditionalRunTask implements Runnable {
    public transient Object nbsHandler;
    public final CompletionCallback callback;
    public final TaskGate gate;
    public final Runnable action;

    public ConditionalRunTask(TaskGate taskGate, Runnable runnable, CompletionCallback completionCallback) {
        this.nbsHandler = new Object();
        this.gate = taskGate;
        this.action = runnable;
        this.callback = completionCallback;
    }

    @Override
    public void run() {
        // Wait on the gate's monitor until it is no longer running
        while (true) {
            synchronized (this.gate) {
                if (!this.gate.running) {
                    break;
                }
                try {
                    // Waiting releases the gate's monitor, so whoever clears running must notify
                    // on the same gate object or this thread stays parked; an interrupt is
                    // swallowed and the flag is checked again.
                    this.gate.wait();
                }
                catch (InterruptedException interruptedException) {}
            }
        }

        this.gate.runExclusive(this.action, this.callback);
    }
}
