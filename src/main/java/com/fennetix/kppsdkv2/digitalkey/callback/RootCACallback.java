/*
 * Answers two host-app requests: root certificates as a string array, and an enrollment result
 * string. DKDInterface's default onBindDKDKey reports its refusal through onEnrollFailure.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class RootCACallback {
    public abstract void onGetRootCASuccess(String[] rootCAs);

    public abstract void onGetRootCAFailure(KPPException e);

    public abstract void onEnrollSuccess(String result);

    public abstract void onEnrollFailure(KPPException e);
}
