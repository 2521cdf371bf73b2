/*
 * Relays pass-check outcomes from the WearPassCheckCallback2 stub to an app WearPassCheckCallback.
 * The call is skipped when no callback was supplied, and any exception thrown by app code is
 * logged rather than propagated.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCheckCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class PassCheckCallbackAdapter extends WearPassCheckCallback2.WearPassCheckCallbackStub {
    public final WearPassCheckCallback callback;

    public PassCheckCallbackAdapter(KPPManager manager, WearPassCheckCallback callback) {
        this.callback = callback;
    }


    /**
     * The boolean goes to onSuccess unchanged, so a false result still arrives through the success
     * path, not through onFailure.
     */
    public void notifySuccess(boolean success) {
        try {
            if (null != callback) {
                callback.onSuccess(success);
            }
        } catch (Exception e) {
            Logger2.logErrorException(KPPManager.logTag, "App exception occurred", e);
        }
    }

    @Override
    public void onFailure(KPPException exception) {
        try {
            if (null != callback) {
                callback.onFailure(exception);
            }
        } catch (Exception e) {
            Logger2.logErrorException(KPPManager.logTag, "App exception occurred", e);
        }
    }
}
