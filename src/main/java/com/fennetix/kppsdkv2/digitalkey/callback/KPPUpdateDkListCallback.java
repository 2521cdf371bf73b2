package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class KPPUpdateDkListCallback {
    public abstract void onUpdateListFailure(KPPException e);

    public abstract void onUpdateListSuccess();
}
