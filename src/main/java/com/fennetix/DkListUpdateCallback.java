/*
 * Carries the instruction flow on after a digital-key list update. On success it asks for an
 * instruction-list refresh for the same session. On failure it logs the error and sends the
 * current instruction map instead.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class DkListUpdateCallback extends UpdateDkListCallback.Stub {
    public final InstructionListCallback2 owner;
    public final String sessionId;

    public DkListUpdateCallback(InstructionListCallback2 owner, String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public void onUpdateSuccess() {
        String tag = InstructionManager.TAG;
        Logger2.logDebug(tag, "Update dk list success");

        Logger2.logDebug(tag, "Need update instruction list");
        // The sessionId captured at construction is passed on, and the
        // InstructionListUpdateListener receives this callback so it can reach owner.
        owner.instructionManager.updateInstructionList(sessionId, new InstructionListUpdateListener(this));
    }

    @Override
    public void onUpdateFailure(KPPException e) {
        Logger2.logErrorException(InstructionManager.TAG, "Update dk list failed", e);

        owner.instructionManager.sendInstructionMap();
    }
}
