/*
 * Bridges operation results from the CarOperationCallback2 stub to an application
 * CarOperationCallback, logging each outcome before passing it on.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class CarOperationCallbackAdapter extends CarOperationCallback2.CarOperationCallbackStub {
    
    public final CarOperationCallback callback;

    public CarOperationCallbackAdapter(KPPManager kppManager, CarOperationCallback carOperationCallback) {
        callback = carOperationCallback;
    }

    @Override
    public void onResponse(byte[] result) {
        AppLogger.logDebug(KPPManager.logTag, "Plain operate success");
        // An exception thrown by the application callback is logged and swallowed, so it never
        // propagates back into the stub's caller.
        try {
            callback.onOperationSuccess(result);
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }

    @Override
    public void onFailure(KPPException e) {
        // A null exception is logged as null and is still passed on to the callback unchanged.
        AppLogger.logError(KPPManager.logTag, "Plain operate failure" + (e == null ? null : e.getCode()));
        try {
            callback.onOperationFailure(e);
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e2);
        }
    }
}
