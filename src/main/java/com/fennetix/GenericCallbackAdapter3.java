/*
 * Adapts an app GenericCallback to the GenericCallback2 stub. onSuccess and onFailure each forward
 * to the wrapped callback when it is non-null. Any exception thrown by that callback is logged
 * under KPPManager's tag and does not propagate to the caller.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackAdapter3 extends GenericCallback2.GenericCallbackStub {

    public final GenericCallback callback;

    public GenericCallbackAdapter3 (KPPManager manager, GenericCallback cb) {
        super();
        this.callback = cb;

    }

    @Override
    public void onFailure(KPPException error) {
        try {
            if (callback != null) {
                callback.onFailure(error);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onSuccess() {
        try {
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
