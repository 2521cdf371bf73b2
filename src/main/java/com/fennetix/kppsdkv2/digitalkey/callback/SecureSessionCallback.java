/*
 * Reports two stages, buildToSkBegin and the secure session build; each stage ends in success or
 * in failure with a KPPException.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class SecureSessionCallback {
    public abstract void buildToSkBeginSuccess();

    public abstract void buildToSkBeginFailure(KPPException e);

    public abstract void buildSecureSessionSuccess();

    public abstract void buildSecureSessionFailure(KPPException e);
}
