/*
 * Adapts the SDK's calibration stub to the app's CalibrationCallback and renames each event:
 * completion becomes onAllSuccess, progress becomes onStart, a state change becomes onSuccess with
 * the status, and failures pass through unchanged.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.CalibrationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class CalibrationCallbackAdapter extends CalibrationCallback2.CalibrationCallbackStub {

    public final CalibrationCallback callback;

    public CalibrationCallbackAdapter(KPPManager manager, CalibrationCallback callback) {
        this.callback = callback;
    }

    /**
     * Every forward is wrapped, so an exception thrown by app code is logged under
     * KPPManager.logTag and never propagates back into the stub's caller.
     */
    @Override
    public void onComplete() {
        try {
            this.callback.onAllSuccess();
        } catch (Exception ex) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

    /**
     * The progress value reaches the app as the argument of onStart.
     */
    @Override
    public void onProgress(int progress) {
        try {
            this.callback.onStart(progress);
        } catch (Exception ex) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

    @Override
    public void onStateChanged(int status) {
        try {
            this.callback.onSuccess(status);
        } catch (Exception ex) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }

    @Override
    public void onFailure(KPPException KPPException) {
        try {
            this.callback.onFailure(KPPException);
        } catch (Exception ex) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", ex);
        }
    }
}
