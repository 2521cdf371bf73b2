/*
 * Relays the four root CA and enrollment outcomes to an AuthResultListener, turning each
 * KPPException into a code and description pair. Events are dropped while the listener is null,
 * and any RemoteException it throws is caught and ignored.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class RootCACallbackProxy extends RootCACallback {

    public final AuthResultListener listener;

    public RootCACallbackProxy(DkdServiceStub dkdServiceStub, AuthResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEnrollFailure(KPPException e) {
        try {
            if (listener != null) {
                listener.onEnrollFailure(e.getCode(), e.getDescription());
            }
        } catch (RemoteException ex) {
            // swallow
        }
    }

    @Override
    public void onEnrollSuccess(String s) {
        try {
            if (listener != null) {
                listener.onEnrollSuccess(s);
            }
        } catch (RemoteException ex) {
            // swallow
        }
    }

    @Override
    public void onGetRootCAFailure(KPPException e) {
        try {
            if (listener != null) {
                listener.onGetRootCAFailure(e.getCode(), e.getDescription());
            }
        } catch (RemoteException ex) {
            // swallow
        }
    }

    @Override
    public void onGetRootCASuccess(String[] strings) {
        try {
            if (listener != null) {
                listener.onGetRootCASuccess(strings);
            }
        } catch (RemoteException ex) {
            // swallow
        }
    }
}
