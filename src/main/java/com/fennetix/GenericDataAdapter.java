/*
 * Bridges a boolean result callback to the app's GenericDataCallback: onResult becomes onSuccess
 * with the same value, and onFailure passes the exception through. A null app callback drops the
 * result. Any exception the app callback throws is logged under KPPManager.logTag instead of
 * propagating back to the caller.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericDataAdapter extends GenericBooleanCallback.GenericBooleanCallbackStub {
    public final GenericDataCallback callback;

    public GenericDataAdapter(KPPManager kPPManager, GenericDataCallback genericDataCallback) {
        this.callback = genericDataCallback;
    }

    public void onFailure(KPPException kPPException) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(kPPException);
            }
            return;
        }
        catch (Exception exception) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
            return;
        }
    }

    @Override
    public void onResult(boolean bl) {
        try {
            if (this.callback != null) {
                this.callback.onSuccess(bl);
            }
            return;
        }
        catch (Exception exception) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", exception);
            return;
        }
    }
}
