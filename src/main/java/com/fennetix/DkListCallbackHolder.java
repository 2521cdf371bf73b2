package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;

/**
 * SharedCallbacks' DK list callback under the name KPPManager reads it by.
 */
public class DkListCallbackHolder {
    public static DKListCallback callback = SharedCallbacks.dkListCallback;
}
