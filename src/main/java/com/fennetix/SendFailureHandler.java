package com.fennetix;

public class SendFailureHandler implements FailureCallback {
    public final InstructionManager owner;

    public SendFailureHandler(InstructionManager manager) {
        this.owner = manager;
    }

    @Override
    public Object onFailure(Exception exception) {
        // The send state and waiting flag are cleared first, so no reply is awaited on either path
        // below.
        this.owner.clearSendState();
        this.owner.waitingReply = false;
        // No current device means the link is gone, so the instruction list is not resent.
        if (ByteUtils.getFirstBleDeviceId() == null) {
            AppLogger.logError( InstructionManager.TAG, "Active or accidental disconnect,return");
            return null;
        }
        AppLogger.logErrorWithCause( InstructionManager.TAG, "send ins failed", exception);
        this.owner.sendInstructionList();
        return null;
    }
}
