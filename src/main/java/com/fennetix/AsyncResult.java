package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Result of a request that answers with a value or a KPPException.
 */
public class AsyncResult {
    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(KPPException e);
    }
}
