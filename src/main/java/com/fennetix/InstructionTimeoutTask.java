/*
 * Ends the manager's current send, keyed by its send task's request key; if that throws, the error
 * is logged and the manager's send state is cleared instead.
 */
package com.fennetix;

public class InstructionTimeoutTask implements Runnable {

	public transient Object nbsHandler = new Object();

	public InstructionTimeoutTask(InstructionManager instructionManager) {
		this.manager = instructionManager;
	}

	@Override
	public void run() {
		try {
			InstructionManager.endSendInstructionMapOf(this.manager, InstructionManager.getSendTask(this.manager).requestKey);
		} catch (Exception e) {
			AppLogger.logErrorWithCause(InstructionManager.TAG, "instructionTimeOut failed", e);
			InstructionManager.clearSendStateOf(this.manager);
		}
	}

	public final InstructionManager manager;

}
