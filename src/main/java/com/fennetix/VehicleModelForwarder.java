package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.GetVehicleModuleCallback;

/**
 * VehicleModuleCallbackImpl under the name KPPManager calls it by.
 */
public class VehicleModelForwarder extends VehicleModuleCallbackImpl {
    public VehicleModelForwarder(KPPManager manager, GetVehicleModuleCallback callback) {
        super(manager, callback);
    }
}
