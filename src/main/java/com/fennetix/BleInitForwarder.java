package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPBleInitCallback;

/**
 * BleInitCallbackAdapter under the name KPPManager calls it by.
 */
public class BleInitForwarder extends BleInitCallbackAdapter {
    public BleInitForwarder(KPPManager manager, KPPBleInitCallback callback) {
        super(manager, callback);
    }
}
