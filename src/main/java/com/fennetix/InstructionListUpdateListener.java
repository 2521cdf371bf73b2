/*
 * Handles an instruction-list update reached through a DkListUpdateCallback. Success is only
 * logged. Failure is logged with its cause, and then sendInstructionMap is called on
 * instructionManager, two owners up.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class InstructionListUpdateListener extends RequestInstructionListCallback2.Stub {
    public final DkListUpdateCallback owner;

    public InstructionListUpdateListener(DkListUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Logger2.logDebug(InstructionManager.TAG, "Update instruction list success");
    }

    @Override
    public void onFailure(KPPException error) {
        Logger2.logErrorWithCause(InstructionManager.TAG, "Update instruction list failed", error);
        this.owner.owner.instructionManager.sendInstructionMap();
    }
}
