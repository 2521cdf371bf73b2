/*
 * Adapts NFC card-reader events onto the NFC bind-card implementation registered on KPPManager, so
 * the reader can fetch commands and report binding results. Each call is wrapped so that an
 * exception from the app implementation is logged under KPPManager's tag and never reaches the
 * reader.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.NfcGetCommandCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.Map;

public class KPPManagerBridge implements NfcCardReader.NfcListener {
    public final KPPManager manager;

    public KPPManagerBridge(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void fetchNfcCommand(Map<String, String> parameters, NfcGetCommandCallback callback) {
        try {
            // When no implementation is set nothing is called, so the callback is never invoked
            // and the caller gets no reply.
            if (KPPManager.getNfcBindCardImpl(manager) != null) {
                KPPManager.getNfcBindCardImpl(manager).getNfcCommand(parameters, callback);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void notifyBindCardFailure(KPPException exception) {
        try {
            // If no implementation is set, the resulting NullPointerException is logged by the
            // catch below like any other exception.
            KPPManager.getNfcBindCardImpl(manager).onBindCardFailure(exception);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void notifyBindCardSuccess() {
        try {
            KPPManager.getNfcBindCardImpl(manager).onBindCardSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
