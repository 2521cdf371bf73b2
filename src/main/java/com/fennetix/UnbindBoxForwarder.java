package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter4 under the name KPPManager calls it by.
 */
public class UnbindBoxForwarder extends GenericCallbackAdapter4 {
    public UnbindBoxForwarder(KPPManager manager, GenericCallback callback) {
        super(manager, callback);
    }
}
