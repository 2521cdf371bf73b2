/*
 * Runnable that checks the client's KPP service: if the car is ready, it triggers the car
 * operation, and otherwise it resets the instruction state. The service is looked up again for
 * each call.
 */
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
        if (KppClient.getKppService(this.owner.client).isCarReady()) {
            KppClient.getKppService(this.owner.client).triggerCarOperation();
        } else {
            KppClient.getKppService(this.owner.client).resetInstructionState();
        }
    }
}
