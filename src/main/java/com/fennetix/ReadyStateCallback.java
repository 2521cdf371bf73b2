/*
 * Wraps the caller's callback for a task run by TaskGate. Success marks the gate ready and not
 * running, while failure only clears running. In both cases waiting threads are woken before the
 * delegate is called outside the lock.
 */
package com.fennetix;

public class ReadyStateCallback implements CompletionCallback {
    public final TaskGate gate;
    public final CompletionCallback delegate;

    public ReadyStateCallback(TaskGate gate, CompletionCallback callback) {
        this.gate = gate;
        this.delegate = callback;
    }

    @Override
    public void onSuccess() {
        synchronized (this.gate) {
            this.gate.ready = true;
            this.gate.running = false;
            this.gate.notifyAll();
        }
        this.delegate.onSuccess();
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (this.gate) {
            this.gate.running = false;
            this.gate.notifyAll();
        }
        this.delegate.onFailure(e);
    }
}
