/*
 * Binder stub that passes DKD enrollment and key-binding requests to the implementation registered
 * on KPPManager. Both methods follow one rule: with no implementation, or when it throws, the
 * error is logged and a non-null listener gets error 515. Otherwise results reach the listener
 * through a wrapper object.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class DkdServiceStub extends DkdRemoteInterface.Stub {
    public final KPPManager manager;

    public DkdServiceStub(KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void sendRequest(String response, AuthResultListener listener) throws RemoteException {
        // Checked before the try, so a missing implementation reports "dkdImpl not set" instead of
        // the generic exception message.
        if (KPPManager.getDkdEnrollImpl(manager) == null) {
            AppLogger.logError(KPPManager.logTag, "dkdImpl not set");
            if (listener != null) {
                listener.onError(515, "dkdImpl not set");
            }
            return;
        }
        try {
            // The listener is wrapped in a proxy. If the impl throws, the exception is logged and
            // the listener, if given, gets error 515.
            KPPManager.getDkdEnrollImpl(this.manager).onDKDEnroll(response, new RootCACallbackProxy(this, listener));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (listener != null) {
                listener.onError(515, "App exception occurred");
            }
        }
    }

    /**
     * Same guard and error handling as sendRequest, but the listener is wrapped in a
     * RootCACallbackForwarder instead of the proxy.
     */
    public void bindDkdKey(String aid, String subjectInfo, AuthResultListener listener) throws RemoteException {
        if (KPPManager.getDkdEnrollImpl(manager) == null) {
            AppLogger.logError(KPPManager.logTag, "dkdImpl not set");
            if (listener != null) {
                listener.onError(515, "dkdImpl not set");
            }
            return;
        }
        try {
            KPPManager.getDkdEnrollImpl(manager).onBindDKDKey(aid, subjectInfo, new RootCACallbackForwarder(this, listener));
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (listener != null) {
                listener.onError(515, "App exception occurred");
            }
        }
    }
}
