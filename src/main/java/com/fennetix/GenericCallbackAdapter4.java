/*
 * Binder stub that forwards success and failure to an app GenericCallback and does nothing when
 * that callback is null. Any exception thrown by the app callback is caught and logged under
 * KPPManager's tag, so it never escapes onSuccess or onFailure.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericCallbackAdapter4 extends GenericCallback2.GenericCallbackStub {
    public final GenericCallback callback;

    public GenericCallbackAdapter4(KPPManager manager, GenericCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        try {
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException error) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(error);
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
