package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class ContinueOperationCallbackAdapter extends IContinueOperationCallback.Stub {
    public final ContinueOperationCallback callback;

    public ContinueOperationCallbackAdapter(KPPManager manager,
                                            ContinueOperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onContinue() {
        AppLogger.logDebug(KPPManager.TAG, "Continue operate success");
        try {
            callback.onOperationSuccess();
        } catch (Exception error) {
            AppLogger.logErrorWithCause(KPPManager.TAG, "App exception occurred", error);
        }
    }

    @Override
    public void onFailure(KPPException exception) {
        AppLogger.logError(KPPManager.TAG, "Continue operate failure" + exception.getCode());
        try {
            callback.onOperationFailure(exception);
        } catch (Exception error) {
            AppLogger.logErrorWithCause(KPPManager.TAG, "App exception occurred", error);
        }
    }
}
