/*
 * Binder-side adapter that relays instruction-list results to the app's
 * RequestInstructionListCallback. Each relay is wrapped in try/catch, so an exception thrown by
 * the app's callback is logged under KPPManager's tag instead of propagating back to whoever
 * called the stub method.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class InstructionListCallbackAdapter extends RequestInstructionListCallback2.Stub {

    public final RequestInstructionListCallback callback;

    public InstructionListCallbackAdapter(KPPManager manager, RequestInstructionListCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public void onFailure(KPPException exception) {
        try {
            this.callback.onFailure(exception);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onSuccess() {
        try {
            this.callback.onSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
