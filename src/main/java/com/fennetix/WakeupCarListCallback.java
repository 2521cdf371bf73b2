/*
 * Turns the result of obtaining the KPP service into a list of registered cars for an
 * AsyncCallback. With a service, it reads listNames, logs the count and passes the list on. A null
 * result, or a RemoteException from listNames, is reported instead as a KPPException with code
 * 515. With a null callback, nothing is reported and only the logging happens. The wake-up service
 * argument is not stored.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

import java.util.List;

public class WakeupCarListCallback implements ResultCallback {
    public final AsyncCallback callback;

    public WakeupCarListCallback(final XiaomiWakeUpService xiaomiWakeUpService, final AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object onSuccess(final Object o) {
        KPPException ex;
        AsyncCallback callback;
        // The success value must be a KppManager or null; anything else throws ClassCastException
        // here.
        final KppManager kppManager = (KppManager) o;
        if (kppManager == null) {
            callback = this.callback;
            if (callback == null) {
                return null;
            }
            ex = new KPPException(515, "Ignores this case");
        } else {
            try {
                final List listNames = kppManager.listNames();
                AppLogger.logError(BaseWakeupService.TAG, "KPP service get registered cars size " + listNames.size());
                final AsyncCallback successCallback = this.callback;
                if (successCallback != null) {
                    successCallback.onSuccess(listNames);
                }
                return null;
            } catch (RemoteException e) {
                e.printStackTrace();
                AppLogger.logErrorWithCause(BaseWakeupService.TAG, "KPP service get registered cars failed", e);
                callback = this.callback;
                if (callback == null) {
                    return null;
                }
                ex = new KPPException(515, "Ignores this case");
            }
        }
        callback.onFailure(ex);
        return null;
    }
}
