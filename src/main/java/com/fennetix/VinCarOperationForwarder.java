/*
 * Holds no logic: the manager and car-operation callback go unchanged to
 * CarOperationCallbackAdapter, which does all the forwarding.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;

/**
 * CarOperationCallbackAdapter under the name KPPManager calls it by.
 */
public class VinCarOperationForwarder extends CarOperationCallbackAdapter {
    public VinCarOperationForwarder(KPPManager kppManager, CarOperationCallback carOperationCallback) {
        super(kppManager, carOperationCallback);
    }
}
