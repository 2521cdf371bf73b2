package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

/**
 * VehicleStatusCallbackAdapter under the name KPPManager calls it by.
 */
public class VehicleStatusRelay extends VehicleStatusCallbackAdapter {
    public VehicleStatusRelay(KPPManager manager) {
        super(manager);
    }
}
