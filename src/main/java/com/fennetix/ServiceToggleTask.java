package com.fennetix;

public class ServiceToggleTask
implements Runnable {
    public transient Object nbsHandler;
    public final SendApduTask owner;

    public ServiceToggleTask(SendApduTask sendApduTask) {
        this.nbsHandler = new Object();
        this.owner = sendApduTask;
    }

    @Override
    public void run() {
        // Exactly one path runs: trigger the car operation when the car is ready, otherwise reset
        // the instruction state.
        if (this.owner.client.service.isCarReady()) {
            this.owner.client.service.triggerCarOperation();
        } else {
            this.owner.client.service.resetInstructions();
        }
    }
}
