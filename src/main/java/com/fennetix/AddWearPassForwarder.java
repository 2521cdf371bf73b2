package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCallback;

/**
 * WearPassCallbackAdapter under the name KPPManager calls it by.
 */
public class AddWearPassForwarder extends WearPassCallbackAdapter {
    public AddWearPassForwarder(KPPManager manager, WearPassCallback callback) {
        super(manager, callback);
    }
}
