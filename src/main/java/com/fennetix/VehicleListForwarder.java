package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;

/**
 * VehicleKeyListSafeCallback under the name KPPManager calls it by.
 */
public class VehicleListForwarder extends VehicleKeyListSafeCallback {
    public VehicleListForwarder(KPPManager manager, VehicleKeyListCallback callback) {
        super(manager, callback);
    }
}
