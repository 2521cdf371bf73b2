package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * SafeGenericCallback under the name KPPManager calls it by.
 */
public class SelfCalibrateForwarder extends SafeGenericCallback {
    public SelfCalibrateForwarder(KPPManager manager, GenericCallback callback) {
        super(manager, callback);
    }
}
