package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public interface GenericDataCallback<T> {
    void onSuccess(T data);

    void onFailure(KPPException e);
}
