package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCheckCallback;

/**
 * PassCheckCallbackAdapter under the name KPPManager calls it by.
 */
public class WearPassCheckForwarder extends PassCheckCallbackAdapter {
    public WearPassCheckForwarder(KPPManager manager, WearPassCheckCallback callback) {
        super(manager, callback);
    }
}
