package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter3 under the name KPPManager calls it by.
 */
public class UpdateApplicationConfigForwarder extends GenericCallbackAdapter3 {
    public UpdateApplicationConfigForwarder(KPPManager manager, GenericCallback cb) {
        super(manager, cb);
    }
}
