package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;

/**
 * LoginSdkCallbackWrapper under the name KPPManager calls it by.
 */
public class TokenLoginForwarder extends LoginSdkCallbackWrapper {
    public TokenLoginForwarder(KPPManager kPPManager, LoginSdkCallback loginSdkCallback) {
        super(kPPManager, loginSdkCallback);
    }
}
