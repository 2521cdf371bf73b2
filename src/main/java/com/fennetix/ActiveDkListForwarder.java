package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;

/**
 * VehicleKeyListGuardCallback under the name KPPManager calls it by.
 */
public class ActiveDkListForwarder extends VehicleKeyListGuardCallback {
    public ActiveDkListForwarder(KPPManager manager, VehicleKeyListCallback callback) {
        super(manager, callback);
    }
}
