package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;

/**
 * GenericDataCallbackProxy under the name KPPManager calls it by.
 */
public class ApplicationConfigForwarder extends GenericDataCallbackProxy {
    public ApplicationConfigForwarder(KPPManager manager, GenericDataCallback callback) {
        super(manager, callback);
    }
}
