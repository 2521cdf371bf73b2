package com.fennetix.kppsdkv2.digitalkey.callback;

import java.util.List;

/**
 * SDK callback implemented by the host app.
 */
public abstract class DKListInterface {
    public abstract void downLoadDKList(String userId, List<String> dkIds, DKListCallback callback);

    public abstract void downLoadDKIdList(String userId, DKListCallback callback);
}
