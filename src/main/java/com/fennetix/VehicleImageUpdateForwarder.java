package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.callback.BleOtaStatusCallback;

/**
 * OtaStatusRelay under the name KPPManager calls it by.
 */
public class VehicleImageUpdateForwarder extends OtaStatusRelay {
    public VehicleImageUpdateForwarder(KPPManager manager, BleOtaStatusCallback callback2) {
        super(manager, callback2);
    }
}
