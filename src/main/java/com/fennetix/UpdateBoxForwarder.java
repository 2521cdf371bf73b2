package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackWrapper under the name KPPManager calls it by.
 */
public class UpdateBoxForwarder extends GenericCallbackWrapper {
    public UpdateBoxForwarder(KPPManager kppManager, GenericCallback callback) {
        super(kppManager, callback);
    }
}
