/*
 * Adds no behaviour: the constructor passes the manager and key list callback unchanged to
 * VehicleKeyListCallbackAdapter, which supplies everything.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;

/**
 * VehicleKeyListCallbackAdapter under the name KPPManager calls it by.
 */
public class DkManagerListForwarder extends VehicleKeyListCallbackAdapter {
    public DkManagerListForwarder(KPPManager KPPManager, VehicleKeyListCallback keyListCallback) {
        super(KPPManager, keyListCallback);
    }
}
