/*
 * Continues SDK initialization once a KppManager has been obtained. It wraps the KPPManager's
 * UAuth helper in a binder and calls initSdk with a KppInitResultListener tied to this handler. A
 * null result does nothing, and a RemoteException from initSdk is reported to the init callback as
 * failure 515.
 */
package com.fennetix;

import android.content.Context;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.uauth.UAuthHelperBinder;

public class KppInitSuccessHandler implements ResultCallback {
    public final KPPManager manager;
    public final KPPSdkInitCallback callback;
    public final Context context;

    public KppInitSuccessHandler(KPPManager manager, KPPSdkInitCallback callback, Context context) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Object onSuccess(Object result) {
        // The result must be a KppManager or null, otherwise this cast throws.
        KppManager mgr = (KppManager)result;
        if (mgr != null) {
            try {

                UAuthHelperBinder helperBinder = new UAuthHelperBinder(KPPManager.getUAuthHelper(this.manager));
                KppInitResultListener resultListener = new KppInitResultListener(this);
                mgr.initSdk(helperBinder, resultListener);
            }
            catch(RemoteException e) {
                // If the init callback itself throws, the exception is logged instead of
                // propagating out of onSuccess.
                try {
                    this.callback.onKppSdkInitFailure(new KPPException(515, "remote exception", e));
                }
                catch(Exception e1) {
                    Logger2.logErrorWithCause(KPPManager.logTag, "App exception occurred", e1);
                }
            }
        }

        return null;
    }
}
