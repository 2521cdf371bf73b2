/*
 * Adds no behaviour of its own: the constructor passes the manager and app callback unchanged to
 * CarOperationCallbackAdapter, which supplies everything else.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;

/**
 * CarOperationCallbackAdapter under the name KPPManager calls it by.
 */
public class CarOperationForwarder extends CarOperationCallbackAdapter {
    public CarOperationForwarder(KPPManager kppManager, CarOperationCallback carOperationCallback) {
        super(kppManager, carOperationCallback);
    }
}
