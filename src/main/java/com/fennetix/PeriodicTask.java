/*
 * Self-rescheduling Runnable that forwards instructions through InstructionManager, then posts
 * itself again on the work handler.
 */
package com.fennetix;

public class PeriodicTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final InstructionManager owner;

    public PeriodicTask(InstructionManager instructionManager) {
        this.owner = instructionManager;
    }

    @Override
    public void run() {
        InstructionManager.forwardInstructionPeriodicallyOf(this.owner);
        // The delay is 600000 ms, or 10 minutes. Posting after forwarding keeps the loop going
        // until the runnable is removed from the handler.
        InstructionManager.getWorkHandler(this.owner).postDelayed(this, 600000L);
    }
}
