package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class WearPassCheckCallback {
    public abstract void onFailure(KPPException e);

    public abstract void onSuccess(boolean arg0);
}
