package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;

/**
 * GenericCallbackAdapter under the name KPPManager calls it by.
 */
public class BleBindForwarder extends GenericCallbackAdapter {
    public BleBindForwarder(KPPManager kppManager, GenericCallback callback) {
        super(kppManager, callback);
    }
}
