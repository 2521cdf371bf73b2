/*
 * Adapts the string-result binder stub to an app GenericDataCallback. Success strings and failure
 * exceptions are forwarded only when a callback exists. Exceptions thrown by the app's handlers
 * are caught and logged, so they do not reach the binder thread.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericDataCallbackWrapper extends IGenericStringCallback.GenericStringCallbackStub {
    public final GenericDataCallback callback;

    public GenericDataCallbackWrapper(KPPManager kPPManager, GenericDataCallback genericDataCallback) {
        this.callback = genericDataCallback;
    }

    @Override // com.fennetix.IGenericStringCallback
    public void onSuccess(String str) {
        try {
            if (this.callback != null) {
                // A null string from the remote side is passed on unchanged.
                this.callback.onSuccess(str);
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override // com.fennetix.IGenericStringCallback
    public void onFailure(KPPException kPPException) {
        try {
            if (this.callback != null) {
                this.callback.onFailure(kPPException);
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
