package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackWrapper2 under the name KPPManager calls it by.
 */
public class ChangeBoxForwarder extends GenericCallbackWrapper2 {
    public ChangeBoxForwarder(KPPManager manager, GenericCallback callback) {
        super(manager, callback);
    }
}
