/*
 * Forwards pairing-password results from the stub to an app GetCccPairingPasswordCallback. Any
 * exception the app callback throws is logged instead of escaping into the stub.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GetCccPairingPasswordCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class PasswordCallbackWrapper extends PairingPasswordCallback.PairingPasswordCallbackStub  {

    public final GetCccPairingPasswordCallback callback;

    /**
     * The fallback manager is not kept; only the app callback is stored.
     */
    public PasswordCallbackWrapper(final KPPManager fallback, final GetCccPairingPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(KPPException e) {
        // Failures are passed on as the same KPPException, unwrapped.
        try {
            callback.onFailure(e);
        } catch (Exception ex) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

    @Override
    public void onSuccess(String ccc) {
        try {
            callback.onSuccess(ccc);
        } catch (Exception ex) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }
}
