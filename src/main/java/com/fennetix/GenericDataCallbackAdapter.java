/*
 * Adapts a GenericDataCallback to an IGenericStringCallback. Success data is cast to String and
 * forwarded, and failures are forwarded unchanged. A null target is skipped, and a RemoteException
 * from the target is printed instead of propagated.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class GenericDataCallbackAdapter implements GenericDataCallback {

    public final IGenericStringCallback callback;

    public GenericDataCallbackAdapter(IccoaWalletPassRelay host, IGenericStringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be a String or null; the cast runs before the try and before the callback null
        // check.
        String result = (String) data;
        try {
            if (null != callback) {
                this.callback.onSuccess(result);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(KPPException e) {
        try {
            if (null != callback) {
                this.callback.onFailure(e);
            }
        } catch (RemoteException exception) {
            exception.printStackTrace();
        }
    }
}
