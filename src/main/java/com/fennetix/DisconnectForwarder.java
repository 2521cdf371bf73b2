package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.DisconnectCallback;

/**
 * DisconnectCallbackImpl under the name KPPManager calls it by.
 */
public class DisconnectForwarder extends DisconnectCallbackImpl {
    public DisconnectForwarder(KPPManager manager, DisconnectCallback callback) {
        super(manager, callback);
    }
}
