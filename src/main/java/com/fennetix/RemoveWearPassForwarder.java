package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCallback;

/**
 * WearPassCallbackForwarder under the name KPPManager calls it by.
 */
public class RemoveWearPassForwarder extends WearPassCallbackForwarder {
    public RemoveWearPassForwarder(KPPManager manager, WearPassCallback callback) {
        super(manager, callback);
    }
}
