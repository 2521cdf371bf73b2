package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * VehicleKeyListStub under the name KPPManager calls it by.
 */
public class VehicleKeyListRelay extends VehicleKeyListStub {
    public VehicleKeyListRelay(KPPManager manager) {
        super(manager);
    }
}
