package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.ConnectCallback;

/**
 * ConnectCallbackAdapter under the name KPPManager calls it by.
 */
public class ConnectForwarder extends ConnectCallbackAdapter {
    public ConnectForwarder(KPPManager manager, ConnectCallback callback) {
        super(manager, callback);
    }
}
