package com.fennetix;

import com.fennetix.kppsdkv2.service.KPPService;

/** The BLE manager as the calibration and scan helpers name it; they use its static members. */
public class CalibrateManager extends BleConnectionManager {
    public CalibrateManager(KPPService service) {
        super(service);
    }
}
