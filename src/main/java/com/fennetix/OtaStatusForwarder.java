/*
 * Adapts the Binder-side OTA status callback to the app's BleOtaStatusCallback, passing each event
 * to one app method. Every call is wrapped, so an exception thrown by app code is logged under
 * KPPManager's tag and goes no further. The manager argument is not kept.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.BleOtaStatusCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class OtaStatusForwarder extends BleOtaStatusCallback2.Stub {
    public final BleOtaStatusCallback callback;

    /**
     * Only the app callback is stored. If it is null, every event throws NullPointerException,
     * which is caught and logged.
     */
    public OtaStatusForwarder(KPPManager manager, BleOtaStatusCallback callback2) {
        this.callback = callback2;
    }

    @Override // com.fennetix.BleOtaStatusCallback2
    public void onFinished() {
        try {
            this.callback.alreadyUpToDate();
        } catch (Exception e) {
            // Catching here keeps a failing app handler from propagating back to whoever delivered
            // the event.
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.BleOtaStatusCallback2
    public void onProgress(int progress, int total) {
        try {
            // Progress and total are passed to the app unchanged.
            this.callback.updateOtaProcess(progress, total);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.BleOtaStatusCallback2
    public void onStateChanged(boolean b) {
        try {
            this.callback.needUpdateOta(b);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.BleOtaStatusCallback2
    public void onError(KPPException exception) {
        try {
            this.callback.updateOtaFailure(exception);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.BleOtaStatusCallback2
    public void onCancelled() {
        try {
            this.callback.updateOtaSuccess();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
