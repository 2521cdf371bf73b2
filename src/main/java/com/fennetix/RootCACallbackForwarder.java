/*
 * Passes the SDK's root CA and enrollment callbacks to an AuthResultListener, splitting each
 * KPPException into its code and description. A null listener drops events. A RemoteException from
 * the listener is swallowed, so failures on the listener side never reach the SDK.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class RootCACallbackForwarder extends RootCACallback {

    public final AuthResultListener listener;

    public RootCACallbackForwarder(DkdServiceStub rootCAQueryCallback, AuthResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEnrollFailure(KPPException e)  {
        try {
            if(listener != null) {
                listener.onEnrollFailure(e.getCode(), e.getDescription());
            }
        } catch (RemoteException ex) {
            //swallow
        }
    }

    @Override
    public void onEnrollSuccess(String s)  {
        try {
            if(listener != null) {
                listener.onEnrollSuccess(s);
            }
        } catch (RemoteException ex) {
            // swallow
        }
    }

    @Override
    public void onGetRootCAFailure(KPPException e)  {
        try {
            if(listener != null) {
                listener.onGetRootCAFailure(e.getCode(), e.getDescription());
            }
        } catch (RemoteException ex) {
            // swallow
        }

    }

    @Override
    public void onGetRootCASuccess(String[] strings)  {
        try {
            if(listener != null) {
                listener.onGetRootCASuccess(strings);
            }
        } catch (RemoteException e) {
            //swallow
        }
    }
}
