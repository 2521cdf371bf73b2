/*
 * Follows SDK initialization: onGetRootCA asks the host app for root certificates through a
 * RootCACallback, and the success or failure method reports the result.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class KPPSdkInitCallback {
    public abstract void onGetRootCA(RootCACallback callback);

    public abstract void onKppSdkInitSuccess();

    public abstract void onKppSdkInitFailure(KPPException e);
}
