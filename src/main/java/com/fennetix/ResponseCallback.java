/*
 * Handles an instruction reply: clears the owner's send state, processes the reply bytes, then
 * calls sendInstructionListOf for the owner; it always returns null.
 */
package com.fennetix;

public class ResponseCallback implements ResultCallback {
    public final InstructionManager owner;

    public ResponseCallback(InstructionManager instructionManager) {
        owner = instructionManager;

    }

    @Override
    public Object onSuccess(Object result) {
        byte[] array = (byte[]) result;
        InstructionManager.clearSendStateOf(owner);
        owner.dealInstructionResult(array);
        InstructionManager.sendInstructionListOf(owner);

        return null;
    }
}
