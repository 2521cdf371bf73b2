package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;

/**
 * SdkInitFailureCallback under the name KPPManager calls it by.
 */
public class InitSdkFailureHandler extends SdkInitFailureCallback {
    public InitSdkFailureHandler(KPPManager manager, KPPSdkInitCallback callback) {
        super(manager, callback);
    }
}
