package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;

/**
 * LoginSdkCallbackWrapper under the name KPPManager calls it by.
 */
public class LoginForwarder extends LoginSdkCallbackWrapper {
    public LoginForwarder(KPPManager kPPManager, LoginSdkCallback loginSdkCallback) {
        super(kPPManager, loginSdkCallback);
    }
}
