package com.fennetix;

import android.content.Context;

/**
 * What to sign after a fingerprint: the scene's auth key signs challenge, fingerprintHelper can
 * cancel the prompt and stateListener follows it.
 */
public class AuthorizeRequest {
    public Context context;
    public Integer scene;
    public String challenge;
    public FingerprintHelper fingerprintHelper;
    public FingerprintCallbackHolder stateListener;
}
