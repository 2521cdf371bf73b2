/*
 * Failure callback for sending an instruction. It clears the manager's send state and its
 * waiting-for-reply flag, then, if a current device still exists, logs the error and calls
 * sendInstructionListOf to carry on sending.
 */
package com.fennetix;

public class SendFailureHandler implements FailureCallback {
    public final InstructionManager owner;

    public SendFailureHandler(InstructionManager manager) {
        this.owner = manager;
    }

    @Override
    public Object onFailure(Exception exception) {
        InstructionManager.clearSendStateOf( this.owner);
        InstructionManager.setWaitingReply( this.owner, false);
        // With no current device, the failure is treated as a disconnect and nothing more is sent;
        // every path returns null.
        if (ByteUtils.getCurrentDevice() == null) {
            AppLogger.logError( InstructionManager.TAG, "Active or accidental disconnect,return");
            return null;
        }
        AppLogger.logErrorWithCause( InstructionManager.TAG, "send ins failed", exception);
        InstructionManager.sendInstructionListOf(this.owner);
        return null;
    }
}
