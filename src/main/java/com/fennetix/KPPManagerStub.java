/*
 * A binder stub that hands pre-instruction requests to the manager's forward-instruction
 * implementation. Each method first checks that the implementation is set, and logs when it is
 * not. The two methods that take an InstructionCallback also report code 515 to it, both when the
 * implementation is missing and when it throws. Results come back through InstructionListCallback
 * and PreInstructionListener, which receive this stub and the caller's callback.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class KPPManagerStub extends PreInstructionInterface2.Stub {

    public final KPPManager manager;

    public KPPManagerStub(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void sendPreInstruction(
            String instructionSN,
            InstructionCallback callback
    ) throws RemoteException {
        // Without an implementation the request ends here with code 515; a null callback gets no
        // report.
        if (KPPManager.getForwardInstructionImpl(manager) == null) {
            Logger2.logError(KPPManager.logTag, "preInstructionImpl not set");
            if (callback != null) {
                callback.onError(515, "preInstructionImpl not set");
            }
            return;
        }

        // Exceptions from the implementation are caught, logged and reported as 515 instead of
        // being thrown back to the binder caller.
        try {
            KPPManager.getForwardInstructionImpl(manager).getInstructionList(
                    instructionSN,
                    new InstructionListCallback(this, callback)
            );
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onError(515, "App exception occurred");
            }
        }
    }

    /**
     * Wraps the code and message in a KPPException for the implementation. There is no callback,
     * so failures are only logged.
     */
    @Override
    public void reportError(int code, String message) {
        if (KPPManager.getForwardInstructionImpl(manager) == null) {
            Logger2.logError(KPPManager.logTag, "preInstructionImpl not set");
            return;
        }
        try {
            KPPManager.getForwardInstructionImpl(manager).forwardInstructionFailure(
                    new KPPException(code, message)
            );
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void forwardInstructionSuccess() {
        if (KPPManager.getForwardInstructionImpl(manager) == null) {
            Logger2.logError(KPPManager.logTag, "preInstructionImpl not set");
            return;
        }

        try {
            KPPManager.getForwardInstructionImpl(manager).forwardInstructionSuccess();
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void sendPreInstructionList(
            String encryptedData,
            List<String> instructionSNList,
            InstructionCallback callback
    ) throws RemoteException {
        if (KPPManager.getForwardInstructionImpl(manager) == null) {
            Logger2.logError(KPPManager.logTag, "preInstructionImpl not set");
            if (callback != null) {
                // This method reports through onFailure, while sendPreInstruction uses onError;
                // both use 515.
                callback.onFailure(515, "preInstructionImpl not set");
            }
            return;
        }

        try {
            KPPManager.getForwardInstructionImpl(manager).uploadInstructionResponseList(
                    encryptedData,
                    instructionSNList,
                    new PreInstructionListener(this, callback)
            );
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onFailure(515, "App exception occurred");
            }
        }
    }
}
