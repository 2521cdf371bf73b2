/*
 * Result of an instruction-list update request. Success is only logged. Failure is logged with its
 * cause, and then sendInstructionMap is called on the owner's instructionManager.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class InstructionListUpdateCallback extends RequestInstructionListCallback2.Stub {
    public final InstructionListCallback2 owner;

    public InstructionListUpdateCallback(InstructionListCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Logger2.logDebug(InstructionManager.TAG, "Update instruction list success");
    }

    @Override
    public void onFailure(KPPException error) {
        Logger2.logErrorWithCause(InstructionManager.TAG, "Update instruction list failed", error);
        this.owner.instructionManager.sendInstructionMap();
    }
}
