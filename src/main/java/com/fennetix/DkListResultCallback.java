package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;

/**
 * The app's answer to queryDkList, handed on to the service: the DKs (or the failure) of the ids
 * asked for. DkIdListCallback is its twin for the id list.
 */
public class DkListResultCallback extends DKListCallback {
    public final DKListCallback2 listener;

    public DkListResultCallback(DkListBinder binder, DKListCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onGetDkListSuccess(ArrayList<String> digitalKeyData) {
        try {
            if (listener != null) {
                listener.onDkListUpdated(digitalKeyData);
            }
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onGetDkListFailure(KPPException exception) {
        try {
            if (listener != null) {
                listener.onError(exception);
            }
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onGetDkIdListSuccess(ArrayList<String> dkidList) {
    }

    @Override
    public void onGetDkIdListFailure(KPPException exception) {
    }
}
