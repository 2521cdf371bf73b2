package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackRelay under the name KPPManager calls it by.
 */
public class BindBoxForwarder extends GenericCallbackRelay {
    public BindBoxForwarder(KPPManager manager, GenericCallback cb) {
        super(manager, cb);
    }
}
