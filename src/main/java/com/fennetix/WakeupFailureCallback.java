/*
 * Reports any failure to the AsyncCallback, if present, as a KPPException with code 515; the
 * incoming exception itself is not passed on. The wake-up service argument is not stored.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

public class WakeupFailureCallback implements FailureCallback {
    public final AsyncCallback callback;

    public WakeupFailureCallback(final XiaomiWakeUpService xiaomiWakeUpService, final AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object onFailure(final Exception ex) {
        if (callback != null) {
            callback.onFailure(new KPPException(515, "Ignores this case"));
        }
        return null;
    }
}
