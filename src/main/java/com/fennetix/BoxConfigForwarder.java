package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;

/**
 * GenericDataCallbackWrapper under the name KPPManager calls it by.
 */
public class BoxConfigForwarder extends GenericDataCallbackWrapper {
    public BoxConfigForwarder(KPPManager kPPManager, GenericDataCallback genericDataCallback) {
        super(kPPManager, genericDataCallback);
    }
}
