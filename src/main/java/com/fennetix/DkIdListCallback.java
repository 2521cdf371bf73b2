/*
 * Relays only the digital-key ID list outcome to a DKListCallback2 listener, while the full-list
 * success and failure callbacks are ignored. A null listener drops results, and a RemoteException
 * thrown by the listener is swallowed.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;

public class DkIdListCallback extends DKListCallback {
    public final DKListCallback2 listener;

    /**
     * The binder argument is accepted but not stored.
     */
    public DkIdListCallback(DkListBinder binder, DKListCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onGetDkIdListSuccess(ArrayList<String> dkidList) {
        // A failed delivery to the listener leaves no trace, because the exception is caught and
        // discarded.
        try {
            if (listener != null) {
                listener.onDkListLoaded(dkidList);
            }
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onGetDkListSuccess(ArrayList<String> digitalKeyData) {
        // DO NOTHING.
    }

    @Override
    public void onGetDkIdListFailure(KPPException exception) {
        try {
            if (listener != null) {
                listener.onFailure(exception);
            }
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onGetDkListFailure(KPPException exception) {
        // DO NOTHING
    }
}
