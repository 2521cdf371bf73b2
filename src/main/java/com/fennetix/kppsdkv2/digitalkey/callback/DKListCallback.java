/*
 * Receives two separate downloads: the list of digital key ids and the list of keys themselves.
 * Each download has its own success method and its own KPPException failure method.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import java.util.ArrayList;
import java.util.List;

/**
 * SDK callback implemented by the host app.
 */
public abstract class DKListCallback {
    public abstract void onGetDkIdListSuccess(ArrayList<String> dkIds);

    public abstract void onGetDkIdListFailure(KPPException e);

    public abstract void onGetDkListSuccess(ArrayList<String> dkList);

    public abstract void onGetDkListFailure(KPPException e);
}
